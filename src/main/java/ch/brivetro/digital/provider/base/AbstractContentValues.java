package ch.brivetro.digital.provider.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * Subclasses fill mContentValues and supply uri(); both insert overloads send the same values to
 * that URI, so the target table depends only on uri().
 */
abstract public class AbstractContentValues {

    /**
     * The reference is final, so values() always returns this one instance and any change made
     * through it is what insert sends.
     */
    final public ContentValues mContentValues = new ContentValues();

    /**
     * Access the raw {@link ContentValues} object.
     */
    public ContentValues values() {
        return mContentValues;
    }

    /**
     * Resolve a {@link ContentResolver#insert(Uri, ContentValues)} call with the current object
     *
     * @param context to issue database operations
     * @return URI of the inserted item
     */
    public Uri insert(Context context) {
        final ContentResolver resolver = context.getContentResolver();
        return resolver.insert(uri(), values());
    }

    /**
     * Resolve a {@link ContentResolver#insert(Uri, ContentValues)} call
     * with the current object
     *
     * @param resolver use to issue database operations
     * @return URI of the inserted item
     */
    public Uri insert(ContentResolver resolver) {
        return resolver.insert(uri(), values());
    }

    /**
     * @return Uri related to current object
     */
    abstract public Uri uri();

}
