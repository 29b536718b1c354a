/*
 * Defers one of two calls as a Runnable, chosen by mode. target and payload are kept as Object and
 * cast only in run, so wrong types surface there as ClassCastException.
 */
package ch.valneza.disco.ui.navigation.level.top;

import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.model.InAppMessage;

// Mode 0 forwards a path to the web navigator; any other mode reports an in-app message impression.
public final class ImpressionOrLinkRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ImpressionOrLinkRunnable(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Any mode but 0 lands here. For example, mode 1 treats target as
            // DeveloperListenerManager.f_2 and passes the in-app message to impressionDetected on
            // its b field.
            default: {
                final DeveloperListenerManager.f_2 impressionEntry = (DeveloperListenerManager.f_2)this.target;
                final InAppMessage inAppMessage = (InAppMessage)this.payload;
                final DeveloperListenerManager instance = DeveloperListenerManager.instance;
                impressionEntry.b.impressionDetected(inAppMessage);
                return;
            }
            case 0: {
                // A null payload passes the String cast and reaches the navigator as null.
                DiscoAppWebNavigator.runOpenCategoryByUrlPath((DiscoAppWebNavigator)this.target, (String)this.payload);
                return;
            }
        }
    }
}
