package ch.brivetro.digital.network;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the SDK; every request carries the SDK's headers.
 */
public class OkHttpProvider {
    private static final OkHttpProvider INSTANCE = new OkHttpProvider();
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new HeadersInterceptor()).build();

    public static OkHttpProvider getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
