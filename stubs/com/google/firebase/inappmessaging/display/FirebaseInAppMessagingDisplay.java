// Stand-in for Firebase In-App Messaging Display (not served): with no campaigns nothing is ever
// displayed, so the listener set here is kept and never called.
package com.google.firebase.inappmessaging.display;

import androidx.annotation.NonNull;

public class FirebaseInAppMessagingDisplay {
    private static final FirebaseInAppMessagingDisplay INSTANCE = new FirebaseInAppMessagingDisplay();
    private FiamListener fiamListener;

    @NonNull
    public static FirebaseInAppMessagingDisplay getInstance() {
        return INSTANCE;
    }

    public void setFiamListener(FiamListener listener) {
        fiamListener = listener;
    }
}
