/*
 * Packs a target and up to two arguments into a Runnable so that either of two calls can be
 * scheduled and run later. The int mode picks which call run makes, and the three Object fields
 * are cast to the types that branch expects. A mismatched object therefore throws
 * ClassCastException only when run executes, not at construction.
 */
package ch.valneza.disco.ui.navigation.level.top;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.model.InAppMessage;

// Mode 0 forwards two strings to the web navigator; any other mode reports an in-app message display error.
public final class ErrorOrCallRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ErrorOrCallRunnable(Object target, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Listed first but matched only when mode is not 0. For example, mode 1 casts target
            // to DeveloperListenerManager.c_2 and passes the message and reason to
            // displayErrorEncountered on its b field.
            default: {
                final DeveloperListenerManager.c_2 errorEntry = (DeveloperListenerManager.c_2)this.target;
                final InAppMessage inAppMessage = (InAppMessage)this.payload;
                final FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason inAppMessagingErrorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason)this.extra;
                final DeveloperListenerManager instance = DeveloperListenerManager.instance;
                errorEntry.b.displayErrorEncountered(inAppMessage, inAppMessagingErrorReason);
                return;
            }
            case 0: {
                DiscoAppWebNavigator.runOpenAuthor((DiscoAppWebNavigator)this.target, (String)this.payload, (String)this.extra);
                return;
            }
        }
    }
}
