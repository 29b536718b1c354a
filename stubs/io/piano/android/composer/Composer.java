/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer;

import android.content.Context;

import io.piano.android.composer.listeners.EventTypeListener;
import io.piano.android.composer.listeners.ExceptionListener;
import io.piano.android.composer.model.ExperienceRequest;

import java.util.List;

/** Holds the aid, endpoint and user token; runs no experience, so no event (and no access) ever comes back. */
public final class Composer {
    public enum Endpoint { SANDBOX, PRODUCTION }

    private static Composer instance;

    public final String aid;
    public final Endpoint endpoint;
    private String userToken;

    private Composer(String aid, Endpoint endpoint) {
        this.aid = aid;
        this.endpoint = endpoint;
    }

    public static synchronized void init(Context context, String aid, Endpoint endpoint) {
        instance = new Composer(aid, endpoint);
    }

    public static synchronized Composer getInstance() {
        if (instance == null) throw new IllegalStateException("Composer.init was not called");
        return instance;
    }

    public Composer userToken(String token) {
        userToken = token;
        return this;
    }

    public String getUserToken() {
        return userToken;
    }

    /** No Piano service is reachable here: no listener is called, the experience answers nothing. */
    public void getExperience(ExperienceRequest request, List<? extends EventTypeListener<?>> listeners,
                              ExceptionListener exceptionListener) {
    }
}
