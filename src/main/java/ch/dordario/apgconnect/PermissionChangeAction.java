/*
 * Turns a permission change notice into onReset on every registered manager.
 */
package ch.dordario.apgconnect;

import app.callbacks.ManagerLifecycle;

public class PermissionChangeAction implements APGSDKManager.ManagerAction {

	@Override
	public void apply(final ManagerLifecycle manager) {
        manager.onReset();
	}

}
