package ch.brivetro.digital.models;

/**
 * Location section of the SDK settings: fixes less accurate than accuracyTolerance (metres) are
 * dropped, one is sent every intervalForSending seconds at most.
 */
public class LocationConfig {
    private float accuracyTolerance = 500f;
    private long intervalForSending = 900;
    private float smallestDisplacement = 100f;

    public float getAccuracyTolerance() {
        return accuracyTolerance;
    }

    public long getIntervalForSending() {
        return intervalForSending;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
