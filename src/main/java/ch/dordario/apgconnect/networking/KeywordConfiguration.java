package ch.dordario.apgconnect.networking;

import ch.dordario.apgconnect.service.IServiceConfiguration;

/**
 * Configuration of the keyword service: the delays in milliseconds after a location at which the
 * keywords are synchronized.
 */
public class KeywordConfiguration implements IServiceConfiguration, ProguardVisible {
    private Integer[] delays = new Integer[0];

    public KeywordConfiguration() {
    }

    public Integer[] getDelays() {
        return delays;
    }

    @Override
    public int getType() {
        return 3;
    }
}
