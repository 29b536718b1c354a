package ch.brivetro.digital.tracking.helpers;

import android.content.Context;

/**
 * Holds the application context for the SDK's login state.
 */
public class AuthHelper {
    private final Context context;

    public AuthHelper(Context context) {
        this.context = context;
    }
}
