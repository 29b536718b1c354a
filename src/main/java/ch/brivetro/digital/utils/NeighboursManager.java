package ch.brivetro.digital.utils;

import java.util.Map;

/**
 * The apps with this SDK found on the device (package name to their id), with the ones new and
 * gone since the last look.
 */
public interface NeighboursManager {
    void addListener(OnFetchNeighboursListener listener);

    Map<String, String> getNeighboursApplication();

    void removeListener(OnFetchNeighboursListener listener);

    void setNeighboursApplication(Map<String, String> neighbours);

    Map<String, String> getNewNeighboursApplication();

    Map<String, String> getRemovedNeighboursApplication();

    interface OnFetchNeighboursListener {
        void onFetchNeighboursCompleted(Map<String, String> neighboursApplication);
    }
}
