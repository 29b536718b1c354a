/*
 * Adds an on/off state to a debug row, set at construction and changeable later through
 * setEnabled.
 */
package ch.brivetro.digital.settings;

/**
 * A debug screen row with a switch.
 */
public class SwitchSettingsModel extends SettingsModel {
    private boolean enabled;

    public SwitchSettingsModel(int type, String title, boolean enabled) {
        super(type, title);
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
