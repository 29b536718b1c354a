// Stand-in for comScore's Analytics (Media Pulse measurement; not served): a tracking service, so
// nothing is sent. It keeps the configuration the app makes and ignores events before start.
package com.comscore;

import android.content.Context;

import java.util.Map;

public final class Analytics {
    private static final Configuration configuration = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {
    }

    public static void notifyViewEvent() {
    }

    public static void notifyViewEvent(Map<String, String> labels) {
    }

    public static void notifyUxActive() {
    }

    public static void notifyUxInactive() {
    }
}
