/*
 * Stores audiences as JSON strings in a private preferences file, keyed by client reference and
 * group joined with a slash. get parses them back, and clear removes every stored group at once.
 */
package ch.brivetro.digital.audience;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the audiences last fetched per group (and client reference) in preferences.
 */
public class AudienceCache {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AudienceCache(Context context) {
        preferences = context.getSharedPreferences("ch.brivetro.digital.audiences", Context.MODE_PRIVATE);
    }

    public static void cacheAudiences(AudienceCache cache, String clientRef, String group, Audiences audiences) {
        // The key for clientRef "c1" and group "news" is "c1/news". apply writes in the
        // background.
        cache.preferences.edit().putString(clientRef + "/" + group, cache.gson.toJson(audiences)).apply();
    }

    public Audiences get(String clientRef, String group) {
        String json = preferences.getString(clientRef + "/" + group, null);
        // A missing key gives null, which AudienceProvider treats as not cached and fetches
        // instead.
        return json == null ? null : gson.fromJson(json, Audiences.class);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
