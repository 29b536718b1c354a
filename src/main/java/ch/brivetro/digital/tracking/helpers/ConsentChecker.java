package ch.brivetro.digital.tracking.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Reads the consent that the consent screen stored under the IAB TCF keys of the default
 * preferences. Where GDPR does not apply, consent is given; else tracking needs purpose 1 and
 * geolocation also special feature 1.
 */
public class ConsentChecker {
    private final SharedPreferences preferences;
    private OnLocationTrackingAllowedListener listener;
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = (prefs, key) -> {
        if (key != null && key.startsWith("IABTCF_") && listener != null) {
            listener.onStateChanged(getCanCollectGeoLocationData());
        }
    };

    public ConsentChecker(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    private boolean gdprApplies() {
        return preferences.getInt("IABTCF_gdprApplies", 0) == 1;
    }

    private static boolean allowed(String bits, int number) {
        return bits != null && bits.length() >= number && bits.charAt(number - 1) == '1';
    }

    public boolean getHasConsent() {
        return !gdprApplies() || allowed(preferences.getString("IABTCF_PurposeConsents", null), 1);
    }

    public boolean getCanCollectGeoLocationData() {
        return !gdprApplies() || (getHasConsent() && allowed(preferences.getString("IABTCF_SpecialFeaturesOptIns", null), 1));
    }

    public void setOnLocationTrackingAllowedListener(OnLocationTrackingAllowedListener listener) {
        this.listener = listener;
    }

    public interface OnLocationTrackingAllowedListener {
        void onStateChanged(boolean canCollectGeoLocation);
    }
}
