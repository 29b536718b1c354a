package ch.valneza.unity.firebase.events.data;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * State of the app's own prompts: when the location prompt was last shown, the last answer to the
 * location permission request, and alert messages the app keeps locally (JSON, key to message).
 */
public class LocalConfigMessagesPreferences {
    private static final String PROMPT_TIMESTAMP = "location_permission_prompt_timestamp";
    private static final String GRANT_RESULT = "last_location_permission_grant_result";
    private static final String LOCAL_MESSAGES = "local_messages";

    private final SharedPreferences preferences;

    @Inject
    public LocalConfigMessagesPreferences(Context context) {
        preferences = context.getSharedPreferences("LocalConfigMessagesPreferences", Context.MODE_PRIVATE);
    }

    /** Epoch milliseconds; null before the prompt was ever shown. */
    public Long getLocationPermissionPromptTimestamp() {
        return preferences.contains(PROMPT_TIMESTAMP) ? preferences.getLong(PROMPT_TIMESTAMP, 0) : null;
    }

    public void setLocationPermissionPromptTimestamp(long timestamp) {
        preferences.edit().putLong(PROMPT_TIMESTAMP, timestamp).apply();
    }

    public boolean getLastLocationPermissionGrantResult() {
        return preferences.getBoolean(GRANT_RESULT, false);
    }

    public void setLastLocationPermissionGrantResult(boolean granted) {
        preferences.edit().putBoolean(GRANT_RESULT, granted).apply();
    }

    public String getLocalMessages() {
        return preferences.getString(LOCAL_MESSAGES, null);
    }

    public void setLocalMessages(String json) {
        preferences.edit().putString(LOCAL_MESSAGES, json).apply();
    }
}
