/*
 * Supplies an identifier for the user, preferring one set by the app and otherwise using the
 * advertising ID fetched once in the background. fetchUniversalId starts at most one fetch through
 * the async manager, guarded by isFetching and isFetched. Registered listeners receive the current
 * identifier when the fetch ends, and immediately on later calls once it is done. The fetched ID
 * is kept only when ad tracking is not limited; otherwise it stays empty.
 */
package ch.brivetro.digital.utils;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.IAsyncManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UniversalIdUtils implements IUniversalIdUtils {
    private static final Object object = new Object();
    private static volatile UniversalIdUtils INSTANCE;

    private final Set<OnFetchCompletedListener> listeners = new LinkedHashSet<>();
    private final IAsyncManager asyncManager;
    private volatile boolean isFetched = false;
    private volatile boolean isFetching = false;
    private volatile boolean isLimitAdTrackingEnabled = true;
    /**
     * Remains empty when tracking is limited, the ID is null or the lookup throws.
     */
    private volatile String universalId = "";
    private String universalIdFromApp = null;

    private UniversalIdUtils(IAsyncManager asyncManager) {
        this.asyncManager = asyncManager;
    }

    public static UniversalIdUtils getInstance() {
        BeagleNative.sdkInitialized();
        if (INSTANCE != null) return INSTANCE;
        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new UniversalIdUtils(AsyncManager.getInstance());
            }
            return INSTANCE;
        }
    }

    private String getUniversalIdInternal() {
        // An ID passed to setUniversalId wins over the fetched one, even when it is set after the
        // fetch.
        return universalIdFromApp == null ? universalId : universalIdFromApp;
    }

    private void notifyListeners() {
        LinkedHashSet<OnFetchCompletedListener> listeners;
        synchronized (this) {
            listeners = new LinkedHashSet<>(this.listeners);
        }
        for (OnFetchCompletedListener listener : listeners) {
            listener.onFetchCompleted(getUniversalIdInternal());
        }
    }

    @Override
    public void addListener(OnFetchCompletedListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    @Override
    public void fetchUniversalId() {
        if (isFetched) {
            notifyListeners();
            return;
        }
        synchronized (this) {
            // A second call while a fetch runs returns here; its listeners are still called when
            // the running fetch finishes.
            if (isFetched || isFetching) return;
            isFetching = true;
        }
        asyncManager.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(BeagleNative.getContext());
                    // A null info or limited tracking leaves isLimitAdTrackingEnabled at its
                    // initial true.
                    if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                        isLimitAdTrackingEnabled = false;
                        String adId = adInfo.getId();
                        if (adId != null) {
                            universalId = adId;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listeners are called before isFetched is set, so a fetchUniversalId call made
                // from inside a callback returns at the guard without notifying.
                notifyListeners();
                synchronized (UniversalIdUtils.this) {
                    isFetched = true;
                    isFetching = false;
                }
            }
        });
    }

    @Override
    public String getUniversalId() {
        return getUniversalIdInternal();
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return isLimitAdTrackingEnabled;
    }

    @Override
    public void removeListener(OnFetchCompletedListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    @Override
    public void setUniversalId(@NonNull String universalId) {
        universalIdFromApp = universalId;
    }
}
