/*
 * Empties the user data map UserDataStore.c and saves null under the user data preference key.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.util.Log;

import ch.valneza.unity.push.data.local.PreferenceWriter;

import com.facebook.appevents.UserDataStore;

public final class UserDataPersistRunnable implements Runnable {
    @Override
    public void run() {
        // A false flag does not stop the clear: the warning is logged, UserDataStore.a() runs, and
        // execution continues below.
        if (!UserDataStore.b.get()) {
            SharedPreferences preferences = UserDataStore.a;
            Log.w("UserDataStore", "initStore should have been called before calling setUserData");
            UserDataStore.a();
        }
        UserDataStore.c.clear();
        PreferenceWriter.savePreference(UserDataStore.a, "com.facebook.appevents.UserDataStore.userData", null);
    }
}
