/*
 * Stores the SDK's key-value data through a ContentProvider backed by one SQLite table in
 * brivetro_preferences.db. onCreate fixes the authority from the host app's package, passes it to
 * PreferencesColumns and prepares an SQLiteOpenHelper that opens the file only on first use.
 * query, insert, update and delete then apply their selection and values to that single table,
 * whatever the uri path.
 */
package ch.brivetro.digital.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import ch.brivetro.digital.provider.preferences.PreferencesColumns;

/**
 * The SDK's values per module and key, in one SQLite table, served at
 * content://(package).brivetro.preferences/preferences. Insert replaces the value of a
 * module and key.
 */
public class PreferencesProvider extends ContentProvider {
    /**
     * Mutable static default, overwritten in onCreate with the authority built from the running
     * app's package.
     */
    public static String CONTENT_URI_BASE = "content://ch.valneza.disco.brivetro.preferences";
    private SQLiteOpenHelper helper;

    public static String contentUriBase(String packageName) {
        return "content://" + packageName + ".brivetro.preferences";
    }

    @Override
    public boolean onCreate() {
        // Set before the helper is built so PreferencesColumns uses the same authority as this
        // provider.
        CONTENT_URI_BASE = contentUriBase(getContext().getPackageName());
        PreferencesColumns.initContentUri(CONTENT_URI_BASE);
        final PreferencesSQLiteOpenHelperCallbacks callbacks = new PreferencesSQLiteOpenHelperCallbacks();
        // Database version 1; the onCreate below runs only when the database file does not exist
        // yet, and onUpgrade defers to the callbacks.
        helper = new SQLiteOpenHelper(getContext(), "brivetro_preferences.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callbacks.onPreCreate(getContext(), db);
                // The UNIQUE (module, key) ON CONFLICT REPLACE rule makes a second insert for the
                // same module and key delete the old row and add a new one with a new _id.
                db.execSQL("CREATE TABLE " + PreferencesColumns.TABLE_NAME + " (" + PreferencesColumns._ID
                        + " INTEGER PRIMARY KEY AUTOINCREMENT, " + PreferencesColumns.MODULE + " TEXT NOT NULL, "
                        + PreferencesColumns.KEY + " TEXT NOT NULL, " + PreferencesColumns.VALUE + " TEXT, UNIQUE ("
                        + PreferencesColumns.MODULE + ", " + PreferencesColumns.KEY + ") ON CONFLICT REPLACE)");
                callbacks.onPostCreate(getContext(), db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callbacks.onUpgrade(getContext(), db, oldVersion, newVersion);
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored; a null sortOrder falls back to PreferencesColumns.DEFAULT_ORDER.
        return helper.getReadableDatabase().query(PreferencesColumns.TABLE_NAME, projection, selection, selectionArgs,
                null, null, sortOrder == null ? PreferencesColumns.DEFAULT_ORDER : sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + PreferencesColumns.TABLE_NAME;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 on failure, in which case the returned uri ends in /-1.
        long id = helper.getWritableDatabase().insert(PreferencesColumns.TABLE_NAME, null, values);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(PreferencesColumns.TABLE_NAME, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(PreferencesColumns.TABLE_NAME, values, selection, selectionArgs);
    }
}
