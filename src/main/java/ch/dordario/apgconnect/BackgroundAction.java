package ch.dordario.apgconnect;

import app.callbacks.PlaybackActions;

public class BackgroundAction implements APGSDKManager.ManagerAction {

	@Override
	public void apply2(final PlaybackActions manager) {
		// Entering the background delivers onRelease to every manager.
		manager.onRelease();
	}

}
