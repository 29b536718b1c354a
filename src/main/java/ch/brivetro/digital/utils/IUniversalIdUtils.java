package ch.brivetro.digital.utils;

import androidx.annotation.NonNull;

/**
 * The universal id: the advertising id, or one the app sets.
 */
public interface IUniversalIdUtils {
    void addListener(OnFetchCompletedListener listener);

    void fetchUniversalId();

    String getUniversalId();

    boolean isLimitAdTrackingEnabled();

    void removeListener(OnFetchCompletedListener listener);

    void setUniversalId(@NonNull String universalId);

    interface OnFetchCompletedListener {
        void onFetchCompleted(String universalId);
    }
}
