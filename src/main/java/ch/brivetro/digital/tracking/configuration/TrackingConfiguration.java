package ch.brivetro.digital.tracking.configuration;

import java.util.Map;

public class TrackingConfiguration extends Configuration {
    private static final TrackingConfiguration INSTANCE = new TrackingConfiguration();

    public static TrackingConfiguration getInstance() {
        return INSTANCE;
    }

    /** A topic is tracked unless the settings' tracking section switches it off. */
    public boolean canTrackEvent(String topic) {
        Map<String, Boolean> tracking = settings().getTracking();
        return tracking == null || !Boolean.FALSE.equals(tracking.get(topic));
    }
}
