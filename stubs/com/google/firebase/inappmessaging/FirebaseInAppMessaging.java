// Stand-in for Firebase In-App Messaging (firebase-inappmessaging is served by no registry here):
// campaigns are set up in the Firebase console, which this machine cannot reach, so there are
// none: a triggered event is recorded and shows no message, and no click is ever reported.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
    private final List<String> triggeredEvents = new ArrayList<>();
    private final List<FirebaseInAppMessagingClickListener> clickListeners = new ArrayList<>();

    @NonNull
    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void triggerEvent(@NonNull String eventName) {
        triggeredEvents.add(eventName);
    }

    /** The events triggered so far, oldest first. */
    public synchronized List<String> getTriggeredEvents() {
        return new ArrayList<>(triggeredEvents);
    }

    public synchronized void addClickListener(@NonNull FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public interface FirebaseInAppMessagingClickListener {
        void messageClicked(@NonNull InAppMessage inAppMessage, @NonNull Action action);
    }
}
