package ch.dordario.apgconnect;

import app.callbacks.ManagerLifecycle;

public class ForegroundAction implements APGSDKManager.ManagerAction {

	@Override
	public void apply(final ManagerLifecycle manager) {
        // Entering the foreground delivers onStop to every manager. SessionManager uses it to
        // activate a session.
        manager.onStop();
	}

}
