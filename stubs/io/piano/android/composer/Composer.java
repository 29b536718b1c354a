/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer;

import android.content.Context;

import io.piano.android.composer.listeners.EventTypeListener;
import io.piano.android.composer.listeners.ExceptionListener;
import io.piano.android.composer.listeners.ShowTemplateListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.EventExecutionContext;
import io.piano.android.composer.model.EventModuleParams;
import io.piano.android.composer.model.ExperienceRequest;
import io.piano.android.composer.model.events.ShowTemplate;

import java.util.List;

/**
 * Holds the aid, endpoint and user token. Its one experience: no user has access here (nobody is
 * signed in or has paid), so content tagged "premium" (the paywall doc type of premium stories)
 * gets the paywall offer template as a modal overlay; other content gets no event.
 */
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

    public static final String PREMIUM_TAG = "premium";
    public static final String PAYWALL_TEMPLATE_ID = "paywall-offer";

    public void getExperience(ExperienceRequest request, List<? extends EventTypeListener<?>> listeners,
                              ExceptionListener exceptionListener) {
        if (!request.tags.contains(PREMIUM_TAG)) return;
        Event<ShowTemplate> event = new Event<>(new EventModuleParams(PAYWALL_TEMPLATE_ID),
                new EventExecutionContext("tracking-" + System.nanoTime()),
                new ShowTemplate(PAYWALL_TEMPLATE_ID, PAYWALL_TEMPLATE_ID, ShowTemplate.DisplayMode.MODAL, null));
        for (EventTypeListener<?> listener : listeners) {
            if (listener instanceof ShowTemplateListener) ((ShowTemplateListener) listener).onExecuted(event);
        }
    }
}
