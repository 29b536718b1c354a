/*
 * Supplies lifecycle hooks for the preferences database: before and after creation, on upgrade,
 * and on open. Every method body here is empty, so each hook currently does nothing.
 */
package ch.brivetro.digital.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class PreferencesSQLiteOpenHelperCallbacks {

    private static final String TAG = PreferencesSQLiteOpenHelperCallbacks.class.getSimpleName();

    public void onPreCreate(final Context context, final SQLiteDatabase db) {
    }

    public void onPostCreate(final Context context, final SQLiteDatabase db) {
    }

    public void onUpgrade(final Context context, final SQLiteDatabase db, final int oldVersion,
                    final int newVersion) {
    }

    public void onOpen(final Context context, final SQLiteDatabase db) {
    }
}
