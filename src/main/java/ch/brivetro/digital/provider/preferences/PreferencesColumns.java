/*
 * Defines the column names, default sort order and content URI for the preferences table, each row
 * holding a module, key and value. The URI is not fixed: initContentUri can replace it at run
 * time, and hasColumns tells whether a projection asks for any of the three data columns.
 */
package ch.brivetro.digital.provider.preferences;

import android.net.Uri;
import android.provider.BaseColumns;

import ch.brivetro.digital.provider.PreferencesProvider;

/**
 * Columns for the {@code preferences} table.
 */
public class PreferencesColumns implements BaseColumns {
    public static final String TABLE_NAME = "preferences";
    /**
     * Not final, so initContentUri can replace it; code that reads it before that call sees the
     * PreferencesProvider base.
     */
    public static Uri CONTENT_URI = Uri.parse(PreferencesProvider.CONTENT_URI_BASE + "/preferences");

    public static final String _ID = BaseColumns._ID;

    /**
     * Module name
     */
    public static final String MODULE = "module";

    /**
     * Key name
     */
    public static final String KEY = "key";

    /**
     * Value
     */
    public static final String VALUE = "value";

    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    /**
     * Sets CONTENT_URI to the given content URI base followed by "/preferences".
     *
     * @param contentUriBase The content URI base.
     */
    public static void initContentUri(final String contentUriBase) {
        CONTENT_URI = Uri.parse(contentUriBase + "/preferences");
    }

    // @formatter:off
    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            MODULE,
            KEY,
            VALUE
    };
    // @formatter:on

    public static boolean hasColumns(String[] projection) {
        // A null projection selects all columns, so it counts as a match.
        if (projection == null) return true;
        for (String c : projection) {
            // Table-qualified names also match, such as "preferences.module"; a projection of only
            // {"_id"} returns false.
            if (c.equals(MODULE) || c.contains("." + MODULE)) return true;
            if (c.equals(KEY) || c.contains("." + KEY)) return true;
            if (c.equals(VALUE) || c.contains("." + VALUE)) return true;
        }
        return false;
    }

}
