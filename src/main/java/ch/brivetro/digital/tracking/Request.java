package ch.brivetro.digital.tracking;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.network.OkHttpProvider;
import ch.brivetro.digital.utils.LogUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * This class is necessary to build runnable requests using OkHttp 3. It provides
 * static methods for "POST" and "GET", and yields a callback.
 */
public class Request {
    /**
     * The default body type for POST when mediaType is not set.
     */
    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    public static final MediaType MEDIA_TYPE_APPLICATION_JSON = MediaType.parse("application/json; charset=utf-8");

    private static final String TAG = "BeagleNativeRequest";
    private static final String POST = "POST";
    private static final String GET = "GET";

    private final OkHttpClient okHttpClient = OkHttpProvider.getInstance().getOkHttpClient();

    /**
     * Every factory except get() leaves the method at POST.
     */
    private String requestMethod = POST;

    private String url;
    private String jsonPayload;

    public MediaType mediaType;

    // Use concurrent map to be threadsafe and to be able to add headers dynamically
    public Map<String, String> headers = new ConcurrentHashMap<>();

    private RequestCallback callback;
    private Map<String, Object> jsonObjectPayload;
    private List<Object> jsonArrayPayload;

    /**
     * This method returns a concrete request object with a callback already set. Use it to get helpful
     * methods like <i>request.runSync()</i> or <i>request.runAsync()</i>.
     *
     * @param requestCallback a callback which gets called on the main thread upon completion of an async run
     * @param url             a string which should be a valid HTTP-url
     * @return a request object which can be subjected to some run*-method
     */
    public static Request post(final RequestCallback requestCallback, final String url) {
        return buildRequest(requestCallback, url);
    }

    /**
     * This method performs a POST request with a JSON string payload.
     *
     * @param jsonPayload a map of objects which will be converted to a JSON string and sent as the HTTP request body
     * @param requestCallback a callback which gets called upon completion with the response
     * @param url             a string which should be a valid HTTP-url
     * @return a runnable request
     */
    public static Request post(final Map<String, Object> jsonPayload, final RequestCallback requestCallback,
                               final String url) {
        final Request request = buildRequest(requestCallback, url);
        request.setJsonObjectPayload(jsonPayload);
        return request;
    }

    /**
     * This method performs a POST request with a JSON string payload.
     *
     * @param jsonArrayPayload a list of objects which will be converted to a JSON string and sent as the HTTP request body
     * @param requestCallback a callback which gets called upon completion with the response
     * @param url             a string which should be a valid HTTP-url
     * @return a runnable request
     */
    public static Request post(final List<Object> jsonArrayPayload, final RequestCallback requestCallback,
                                    final String url) {
        final Request request = buildRequest(requestCallback, url);
        request.setJsonArrayPayload(jsonArrayPayload);
        return request;
    }

    /**
     * This method performs a GET request.
     *
     * @param requestCallback a callback which gets called upon completion.
     * @param url             HTTP(S)-url for GET request execution
     * @return A runnable request which can be run synchronously or asynchronously at the user's discretion
     */
    public static Request get(final RequestCallback requestCallback, final String url) {
        final Request request = new Request();
        request.requestMethod = GET;
        request.setCallback(requestCallback);
        request.url = url;
        return request;
    }

    private static Request buildRequest(final RequestCallback requestCallback, final String url) {
        final Request request = new Request();
        request.setCallback(requestCallback);
        request.url = url;
        return request;
    }

    public final List<Object> getJsonArrayPayload() {
        return jsonArrayPayload;
    }

    public final Map<String, Object> getJsonObjectPayload() {
        return jsonObjectPayload;
    }

    public final String getJsonPayload() {
        return jsonPayload;
    }

    /**
     * Runs on the shared AsyncTask pool. The callback is posted to the main thread even when the
     * response is null after a failure.
     */
    public final void runAsync() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Response response = runSync();
                runCallback(response);
            }
        });
    }

    /**
     * callback is read when the runnable executes, not when it is posted, and a null callback is
     * skipped.
     */
    public void runCallback(final Response response) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        };

        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    /**
     * Returns null on any failure, including a malformed URL, an IO error or a missing converter,
     * so callers must check for null.
     */
    public final Response runSync() {
        return runSync(url);
    }

    public final void setCallback(final RequestCallback callback) {
        this.callback = callback;
    }

    public final void setJsonArrayPayload(final List<Object> jsonPayload) {
        this.jsonArrayPayload = jsonPayload;
    }

    public final void setJsonObjectPayload(final Map<String, Object> jsonPayload) {
        this.jsonObjectPayload = jsonPayload;
    }

    @Override
    public String toString() {
        return String.valueOf(jsonArrayPayload);
    }

    private String createPayload() {
        final JsonConverter.Factory converter = BeagleNative.getJsonConverterFactory();

        if (converter != null) {
            JsonConverter<Object, String> jsonObjectConverter = converter.objectToJsonConverter();
            if (jsonObjectConverter == null) {
                // This is thrown outside the try below. It propagates to runSync(), which logs it
                // and returns null.
                throw new IllegalStateException("Please setup JsonConverter.Factory in TDA");
            }

            try {
                // If both payloads are set, the object payload wins and the array is ignored.
                if (jsonObjectPayload != null) {
                    return jsonObjectConverter.convert(jsonObjectPayload);
                } else if (jsonArrayPayload != null) {
                    return jsonObjectConverter.convert(jsonArrayPayload);
                }
            } catch (final Exception e) {
                Log.e(TAG, "error during payload creation");
                throw new IllegalStateException("error during payload creation", e);
            }
        }
        // The empty string is returned when no factory is set or when both payloads are null.
        return "";
    }

    private okhttp3.Request createRequest(final okhttp3.Request.Builder builder) {
        if (requestMethod.equals(POST)) {
            jsonPayload = createPayload();
            MediaType currentMediaType = mediaType == null ? MEDIA_TYPE_MARKDOWN : mediaType;
            // Any non-null payload is sent as JSON, including the empty string. A custom mediaType
            // is used only if the converter returns null.
            if (jsonPayload == null) {
                jsonPayload = "";
            } else {
                currentMediaType = MEDIA_TYPE_APPLICATION_JSON;
            }
            final RequestBody body = RequestBody.create(currentMediaType, jsonPayload);
            return builder.post(body).build();
        } else {
            return builder.get().build();
        }

    }

    private Response executeRequest(final String url) {

        final URL endpoint;
        try {
            endpoint = new URL(url);
        } catch (final MalformedURLException e) {
            // This exception is caught in runSync(), which turns it into a null response.
            throw new BrivetroException("could not construct URL for request", e);
        }

        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(endpoint);

        // Headers are copied when the request executes. The ConcurrentHashMap allows headers to be
        // added while this iteration runs without throwing.
        for (final String key : headers.keySet()) {
            builder.addHeader(key, headers.get(key));
        }

        final okhttp3.Request request = createRequest(builder);

        try {
            final okhttp3.Call thenCallMe = okHttpClient.newCall(request);
            return FirebasePerfOkHttpClient.execute(thenCallMe);
        } catch (final IOException e) {
            throw new BrivetroException("could not construct request body", e);
        }
    }

    private Response runSync(final String url) {

        Response response = null;

        try {
            response = executeRequest(url);
        } catch (final Exception e) {
            LogUtils.log(TAG, "runSyncError", e);
            return null;
        }

        // Logging the protocol is best effort. A failure here never drops a successful response.
        try {
            final Protocol protocol = response.protocol();
            if (LogUtils.canLogEvents()) {
                LogUtils.log(TAG, "HTTP Protocol is (HTTP_1_0(\"http/1.0\"), " +
                        "HTTP_1_1(\"http/1.1\"), SPDY_3(\"spdy/3.1\"), HTTP_2(\"h2\")): " +
                        protocol.toString());
            }
        } catch (final Exception whatever) {
            // if this fails, we're fine anyway, hence the catch-all block.
        }
        return response;
    }
}
