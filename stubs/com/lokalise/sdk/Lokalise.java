// Stand-in for the Lokalise Android SDK (over-the-air translations; not served). It fetches no
// bundle, so the app's own string resources stay in force.
package com.lokalise.sdk;

import android.content.Context;

public final class Lokalise {
    private Lokalise() {
    }

    public static void init(Context appContext, String sdkToken, String projectId) {
    }

    public static void setLocale(String language, String country) {
    }

    public static void setPreRelease(boolean preRelease) {
    }

    public static void updateTranslations() {
    }
}
