package ch.dordario.apgconnect;

import app.callbacks.PlaybackActions;

public class StartAction implements APGSDKManager.ManagerAction {

    @Override
    public void apply2(final PlaybackActions manager) {
        // Managers already started are skipped, so initialization is not repeated.
        if (!manager.isReady()) {
            manager.onStart();
        }

    }

}
