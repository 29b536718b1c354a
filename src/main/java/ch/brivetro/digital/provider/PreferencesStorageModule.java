/*
 * Scopes reads and writes to one module name. put sends a module, key and value row through the
 * ContentResolver and relies on the provider's replace-on-conflict rule to overwrite an earlier
 * value. getString queries the one row matching module and key and reads it through
 * PreferencesCursor.
 */
package ch.brivetro.digital.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import ch.brivetro.digital.provider.preferences.PreferencesColumns;
import ch.brivetro.digital.provider.preferences.PreferencesCursor;

/**
 * The values of one module, stored through PreferencesProvider.
 */
public class PreferencesStorageModule {
    private final Context context;
    private final String module;
    private final Uri uri;

    public PreferencesStorageModule(Context context, String module) {
        // The application context is kept so this object does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.module = module;
        this.uri = Uri.parse(PreferencesProvider.contentUriBase(context.getPackageName()) + "/" + PreferencesColumns.TABLE_NAME);
    }

    public void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(PreferencesColumns.MODULE, module);
        values.put(PreferencesColumns.KEY, key);
        values.put(PreferencesColumns.VALUE, value);
        context.getContentResolver().insert(uri, values);
    }

    public String getString(String key, String defaultValue) {
        Cursor cursor = context.getContentResolver().query(uri, PreferencesColumns.ALL_COLUMNS,
                PreferencesColumns.MODULE + "=? AND " + PreferencesColumns.KEY + "=?", new String[]{module, key}, null);
        // A null cursor, as when the provider cannot be reached, yields the default.
        if (cursor == null) {
            return defaultValue;
        }
        try (PreferencesCursor preferences = new PreferencesCursor(cursor)) {
            // No matching row gives defaultValue, but a row stored with a null value gives null.
            return preferences.moveToFirst() ? preferences.getValue() : defaultValue;
        }
    }
}
