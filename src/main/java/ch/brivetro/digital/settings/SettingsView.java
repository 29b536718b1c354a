package ch.brivetro.digital.settings;

import java.util.List;

/**
 * The debug screen as SettingsPresenter drives it.
 */
public interface SettingsView {
    void init(List<SettingsModel> settings);

    void showError(String message);

    void showShareInfoDialog(String info);
}
