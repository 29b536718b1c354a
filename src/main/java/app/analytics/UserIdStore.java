package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.appevents.internal.AppEventUtility;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stores the user id in the default shared preferences. Setting the user id must happen on a
 * background thread.
 */
public class UserIdStore {
    public static String userID;
    public static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static volatile boolean initialized = false;

    public static void loadUserId() {
        // Fast path without the lock; volatile makes the flag written under the write lock visible
        // to this read.
        if (initialized) {
            return;
        }
        lock.writeLock().lock();
        try {
            // Checked again under the lock because another thread may have finished loading while
            // this one waited.
            if (initialized) {
                return;
            }

            Context context = FacebookSdk.getApplicationContext();
            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context);
            // Null when no id was ever stored.
            UserIdStore.userID = sharedPreferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);

            // Set last, so a thread that sees true also sees userID.
            initialized = true;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Set the internal user id and persist to `SharedPreferences`. Note that this will overwrite any
     * existing custom user id.
     *
     * @param userID String containing user id. Can be set to null.
     */
    public static void setUserId(final String userID) {
        AppEventUtility.assertIsNotMainThread();
        if (!initialized) {
            // setUserId may be called before initStore
            Log.w("b", "initStore should " + "have been called before calling setUserID");
            // Loading synchronously before the write is queued sets initialized, so a later load
            // cannot replace the new id with the older stored one.
            loadUserId();
        }

        // The field and the preference are both written later on the executor under the write
        // lock, so the new id appears only after this method returns.
        InternalAppEventsLogger.a()
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                lock.writeLock().lock();
                                try {
                                    UserIdStore.userID = userID;

                                    Context context = FacebookSdk.getApplicationContext();
                                    SharedPreferences sharedPreferences =
                                            PreferenceManager.getDefaultSharedPreferences(context);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();

                                    editor.putString("com.facebook.appevents.AnalyticsUserIDStore.userID", UserIdStore.userID);
                                    // apply persists in the background; the in-memory field is
                                    // already updated.
                                    editor.apply();
                                } finally {
                                    lock.writeLock().unlock();
                                }
                            }
                        });
    }
}
