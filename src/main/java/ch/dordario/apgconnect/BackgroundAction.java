/*
 * Turns the app entering the background into onRelease on every registered manager.
 */
package ch.dordario.apgconnect;

import app.callbacks.ManagerLifecycle;

public class BackgroundAction implements APGSDKManager.ManagerAction {

	@Override
	public void apply(final ManagerLifecycle manager) {
		manager.onRelease();
	}

}
