/* Stand-in for Play Core's AppUpdateInfo (not served): what the store says about an update. */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    /** No update type is allowed when no update is available. */
    public boolean isUpdateTypeAllowed(int type) {
        return availability == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE;
    }
}
