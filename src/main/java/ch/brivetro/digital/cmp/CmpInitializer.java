package ch.brivetro.digital.cmp;

import ch.brivetro.digital.cmpsdk.ConsentManager;

import kotlin.Unit;

/**
 * Tells the app once the consent module has its vendor list ready; a listener set after that is
 * told at once.
 */
public class CmpInitializer {
    private CmpInitializedListener listener;
    private boolean initialized;

    public CmpInitializer() {
        ConsentManager.INSTANCE.whenReady(() -> {
            onInitialized();
            return Unit.INSTANCE;
        });
    }

    public synchronized void setCmpInitializedListener(CmpInitializedListener listener) {
        this.listener = listener;
        if (initialized && listener != null) {
            listener.onCmpInitialized();
        }
    }

    public synchronized void onInitialized() {
        initialized = true;
        if (listener != null) {
            listener.onCmpInitialized();
        }
    }

    public interface CmpInitializedListener {
        void onCmpInitialized();
    }
}
