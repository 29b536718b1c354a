package ch.dordario.apgconnect;

import app.callbacks.PlaybackActions;

public class PermissionChangeAction implements APGSDKManager.ManagerAction {

	@Override
	public void apply2(final PlaybackActions manager) {
        // BaseManager's default onReset does nothing.
        manager.onReset();
	}

}
