package ch.brivetro.digital.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

public class UrlUtils {
    public static void checkConfigurationUrl(@NonNull String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.isEmpty()) {
            throw new IllegalArgumentException("TDA SDK please use url = https://" + url + " instead");
        }
    }
}
