/*
 * Wraps a raw preferences cursor and looks up each column index by name on every call, so the
 * projection's column order does not matter.
 */
package ch.brivetro.digital.provider.preferences;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor over the preferences table, read by column name.
 */
public class PreferencesCursor extends CursorWrapper {
    public PreferencesCursor(Cursor cursor) {
        super(cursor);
    }

    public String getModule() {
        // getColumnIndexOrThrow throws IllegalArgumentException when the projection left this
        // column out.
        return getString(getColumnIndexOrThrow(PreferencesColumns.MODULE));
    }

    public String getKey() {
        return getString(getColumnIndexOrThrow(PreferencesColumns.KEY));
    }

    public String getValue() {
        return getString(getColumnIndexOrThrow(PreferencesColumns.VALUE));
    }
}
