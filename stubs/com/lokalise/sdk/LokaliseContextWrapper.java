// Stand-in for the Lokalise Android SDK's context wrapper (not served). With no downloaded bundle
// there is nothing to put over the app's resources, so the context is handed on as it is.
package com.lokalise.sdk;

import android.content.Context;

public final class LokaliseContextWrapper {
    private LokaliseContextWrapper() {
    }

    public static Context wrap(Context base) {
        return base;
    }
}
