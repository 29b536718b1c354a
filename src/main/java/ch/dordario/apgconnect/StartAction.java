/*
 * Calls onStart on each manager that is not ready yet, so none starts twice.
 */
package ch.dordario.apgconnect;

import app.callbacks.ManagerLifecycle;

public class StartAction implements APGSDKManager.ManagerAction {

    @Override
    public void apply(final ManagerLifecycle manager) {
        if (!manager.isReady()) {
            manager.onStart();
        }

    }

}
