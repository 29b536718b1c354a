/*
 * A Glide transformation on a downloaded image file that reads only the image's dimensions and
 * type into a BitmapFactory.Options object. It then passes the file on unchanged, so a caller can
 * ask for those bounds after the load.
 */
package ch.valneza.unity.disco.base.misc.ui.images;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.security.MessageDigest;

class BitmapSizeDecoder implements Transformation<File> {

    /**
     * Null until transform runs; each run replaces it, so an instance shared by several loads
     * holds only the latest file's bounds.
     */
    private BitmapFactory.Options mOptions;

    public BitmapSizeDecoder() {
    }

    public BitmapFactory.Options getOptions() {
        return mOptions;
    }

    @Override
    public Resource<File> transform(@NonNull Context context,
                                    @NonNull Resource<File> resource,
                                    int outWidth,
                                    int outHeight) {

        mOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth, outHeight and outMimeType
        // without allocating pixel memory.
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resource.get().getAbsolutePath(), mOptions);
        // The same resource is returned, so the file reaching the target is the untouched
        // download.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
