package ch.dordario.apgconnect;

import app.callbacks.PlaybackActions;

public class ForegroundAction implements APGSDKManager.ManagerAction {

	@Override
	public void apply2(final PlaybackActions manager) {
        // Entering the foreground delivers onStop to every manager. SessionManager2 uses it to
        // activate a session.
        manager.onStop();
	}

}
