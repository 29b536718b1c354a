/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.api;

import io.piano.android.api.anon.model.TermConversion;

import java.io.IOException;

/** The Piano API client. No Piano API is reachable here: a conversion is never recorded. */
public final class PianoClient {
    public TermConversion trackExternalPurchase(String aid, String productId, String purchaseToken, String userToken) throws IOException {
        throw new IOException("Piano API not available");
    }
}
