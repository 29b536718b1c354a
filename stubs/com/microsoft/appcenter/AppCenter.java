// Stand-in for the Microsoft AppCenter SDK core (not served): a crash and analytics service, so
// start connects to nothing.
package com.microsoft.appcenter;

import android.app.Application;

public final class AppCenter {
    private AppCenter() {
    }

    @SafeVarargs
    public static void start(Application application, String appSecret, Class<?>... services) {
    }
}
