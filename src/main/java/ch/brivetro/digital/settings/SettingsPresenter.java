/*
 * Supplies the settings screen's content and handles its actions. provideSettings builds a list
 * with the dev-configuration switch first and read-only lines of SDK state after it, and
 * attachView hands that list to the view at once. onCheckedChanged checks and applies a switch
 * change, then rebuilds the list. shareInfo gathers much of the same state, plus device and SDK
 * flags, into a text report for the view to send. The view must be attached whenever either action
 * runs, because both call it directly.
 */
package ch.brivetro.digital.settings;

import android.os.Build;
import android.text.TextUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BeagleNativeSettings;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.tracking.ActivityTracker;
import ch.brivetro.digital.tracking.SessionManager;
import ch.brivetro.digital.utils.UniversalIdUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenter
{

    /**
     * Info rows use TYPE_NOT_SELECTABLE; onCheckedChanged only acts on
     * TYPE_SWITCH_SERVER_CONFIGURATION.
     */
    public static final int TYPE_NOT_SELECTABLE = 0;
    public static final int TYPE_SWITCH_SERVER_CONFIGURATION = 1;

    private SettingsView view;
    private final BeagleNativePreferenceManager preferenceManager = BeagleNativePreferenceManager.getInstance();

    private String getConfigurationUrl()
    {
        return BeagleNativeSettings.getConfigurationUrl();
    }

    private String getDevConfigurationUrl()
    {
        return BeagleNativeSettings.getDevConfigurationUrl();
    }

    private List<SettingsModel> provideSettings()
    {
        // Built fresh on each call, so every rebuild shows the current preferences, identifiers
        // and session.
        List<SettingsModel> settingsTitles = new ArrayList<>();

        settingsTitles.add(new SwitchSettingsModel(TYPE_SWITCH_SERVER_CONFIGURATION, "Dev configuration",
                BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()));

        String staticUrl = getConfigurationUrl();

        // The dev URL is shown while the dev flag is on, otherwise the static URL, the same choice
        // shareInfo makes.
        String configurationUrl = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated() ? getDevConfigurationUrl() : staticUrl;

        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, "SDK config: " + configurationUrl));

        String clientRef = BeagleNative.getClientRef();
        StringBuilder cientRefBuilder = new StringBuilder();
        cientRefBuilder.append("ClientRef: ");
        // A missing clientRef is shown as the text null.
        if (clientRef == null)
        {
            cientRefBuilder.append("null");
        }
        else
        {
            cientRefBuilder.append(clientRef);
        }
        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, cientRefBuilder.toString()));

        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, "Sdk version: 1.5.8"));

        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, "App id: " + BeagleNative.getApplicationIdAndroid()));

        String universalId = UniversalIdUtils.getInstance().getUniversalId();
        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, "AAID/IDFA: " + universalId));
        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, "BID (userId): " + getUserId()));

        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, "Session ID: " + getSessionId()));

        settingsTitles.add(new SettingsModel(TYPE_NOT_SELECTABLE, "AAID/IDFA: disabled by user = " + UniversalIdUtils.getInstance().isLimitAdTrackingEnabled()));

        return settingsTitles;
    }

    private String getSessionId()
    {
        // Assumes a current session exists, since each step of the chain is dereferenced.
        return SessionManager.getInstance().getCurrentSession().getSessionId().toString();
    }

    private String getUserId()
    {
        // A user who is not logged in shows as an empty string.
        return BeagleNative.getLoggedInUserId() == null ? "" : BeagleNative.getLoggedInUserId();
    }

    public void attachView(SettingsView view)
    {
        this.view = view;
        // init is called inside attachView, so the view receives its first list as soon as it
        // attaches.
        view.init(provideSettings());
    }

    public void detachView()
    {
        view = null;
    }

    public boolean onCheckedChanged(SwitchSettingsModel settingsModel)
    {
        // The row has already stored the new state in the model, so isEnabled is the requested
        // value.
        boolean isEnabled = settingsModel.isEnabled();
        switch (settingsModel.getType())
        {
            case TYPE_SWITCH_SERVER_CONFIGURATION:

                // Only turning the switch on is refused, and only when the dev URL is null or
                // empty; returning false makes the row restore the switch.
                if (TextUtils.isEmpty(getDevConfigurationUrl()) && isEnabled)
                {
                    view.showError("Please setup dev configuration URL first." +
                            " This endpoint is provided by Example Media and contains the configuration of the TDA Sdk\n" +
                            "Configure it in the manifest with the key \"ch.brivetro.digital.app.devSdkConfigurationUrl\"\n" +
                            "        example: <meta-data android:name=\"ch.brivetro.digital.app.devSdkConfigurationUrl\" android:value=" +
                            "\"https://config.example/v1/mobile/settings/sdk.json\" />\n");
                    return false;                }

                // The configuration is switched and reloaded, cached audience data is cleared,
                // then the whole list is rebuilt from the current state.
                BeagleNative.switchConfigurationSettings();
                BeagleNative.clearAudienceCache();

                view.init(provideSettings());
                break;
            // Other types need no action and are accepted.
            default:
        }
        return true;
    }

    public void shareInfo(String appName, String appVersion, String language)
    {
        String clientRef = BeagleNative.getClientRef();
        String universalId = UniversalIdUtils.getInstance().getUniversalId();

        // Each line holds a label, a value and a newline; the finished string becomes the email
        // body in the view.
        StringBuilder stringBuilder = new StringBuilder("");

        String staticUrl = getConfigurationUrl();

        String configurationUrl = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated() ? getDevConfigurationUrl() : staticUrl;

        stringBuilder.append("App Name: ").append(appName).append("\n")
                .append("App Version Number: ").append(appVersion).append("\n")
                .append("Device: ").append(Build.MANUFACTURER + " " + Build.DEVICE).append("\n")
                .append("Android: ").append(Build.VERSION.RELEASE).append("\n")
                .append("Language: ").append(language).append("\n")
                .append("ClientRef: ").append(clientRef == null ? "null" : clientRef).append("\n")
                .append("AdId (AAID/IDFA): ").append(universalId).append("\n")
                .append("AdId (AAID/IDFA): disabled by user = ").append(UniversalIdUtils.getInstance().isLimitAdTrackingEnabled()).append("\n")
                .append("BID (userId): ").append(getUserId()).append("\n")
                .append("Session ID: ").append(getSessionId()).append("\n")
                .append("SDK Config: ").append(configurationUrl).append("\n")
                .append("SDK Version: ").append("1.5.8").append("\n")
                .append("App Id: ").append(BeagleNative.getApplicationIdAndroid()).append("\n")
                .append("Is Logs Enabled: ").append(BeagleNative.isLoggingEnabled()).append("\n")
                .append("Opt-out from SDK: ").append(BeagleNative.isOptedOut()).append("\n")
                .append("Is Activity tracking enabled: ").append(ActivityTracker.getInstance().isTracking()).append("\n");

        view.showShareInfoDialog(stringBuilder.toString());
    }
}
