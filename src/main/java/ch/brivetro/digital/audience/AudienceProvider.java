/*
 * Answers getAudiences from the preference cache when it holds an entry for the current client
 * reference and group. Otherwise it builds the audiences RPC URL, runs the HTTP request on the
 * async manager, parses the JSON body with Gson, caches it and reports it. Every outcome (cached,
 * fetched or failed) is posted to the main thread through one Handler, so the callback never runs
 * inside the getAudiences call. Cached entries have no expiry; only clearCache removes them.
 */
package ch.brivetro.digital.audience;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.network.OkHttpProvider;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the user's audiences of a group from the settings' "audiences" RPC endpoint (with the
 * group and client reference as query parameters) and caches them; the callback runs on the main
 * thread.
 */
public class AudienceProvider {
    private final AudienceCache cache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AudienceProvider(Context context) {
        cache = new AudienceCache(context);
    }

    public void clearCache() {
        cache.clear();
    }

    public void getAudiences(@NonNull final String group, @NonNull final AudienceCallback callback) {
        // The client reference is read once and used for both the cache key and the query, so the
        // result is cached under the reference that was actually sent.
        final String clientRef = BeagleNative.getClientRef();
        Audiences cached = cache.get(clientRef, group);
        if (cached != null) {
            mainHandler.post(() -> callback.onAudiencesLoaded(cached));
            return;
        }
        AsyncManager.getInstance().runAsync(() -> {
            try {
                String endpoint = BeagleNative.getRpcsEndpointUrl("audiences");
                if (endpoint == null) {
                    throw new BrivetroException("No audiences endpoint in the SDK settings");
                }
                HttpUrl url = HttpUrl.get(endpoint).newBuilder().addQueryParameter("group", group)
                        .addQueryParameter("clientRef", clientRef).build();
                try (Response response = OkHttpProvider.getInstance().getOkHttpClient()
                        .newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new BrivetroException("Audiences request failed: " + response.code());
                    }
                    // A non-2xx status has already thrown. The parsed value is cached before the
                    // callback, so the next call for the same group is a cache hit.
                    Audiences audiences = new Gson().fromJson(response.body().string(), Audiences.class);
                    AudienceCache.cacheAudiences(cache, clientRef, group, audiences);
                    mainHandler.post(() -> callback.onAudiencesLoaded(audiences));
                }
            } catch (Exception e) {
                // Catches failures from building the URL, from the request and from parsing, and
                // reports them through onError. HttpUrl.get throws on a malformed endpoint.
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    public interface AudienceCallback {
        void onAudiencesLoaded(Audiences audiences);

        void onError(Exception e);
    }
}
