/*
 * Stamps every outgoing OkHttp request with fixed client-identification headers before passing it
 * on down the chain. The request is copied, the six headers are added to the copy, and only the
 * copy is sent.
 */
package ch.brivetro.digital.network;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.utils.Utils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {

    private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String HEADER_PLATFORM = "platform";
    private static final String HEADER_APP_ID = "appId";
    private static final String HEADER_SDK_VERSION = "sdk-version";
    private static final String HEADER_APP_VERSION = "appVersion";

    @Override
    public Response intercept(final Chain chain) throws IOException {
        // newBuilder copies the incoming request, so the caller's Request object is left
        // unchanged.
        final Request.Builder requestBuilder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a header already set with the same name is
        // kept and the request carries both values.
        requestBuilder.addHeader(HEADER_USER_AGENT, "Brivetro Connect")
                .addHeader(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().toString())
                .addHeader(HEADER_PLATFORM, "android")
                .addHeader(HEADER_APP_ID, BeagleNative.getApplicationIdAndroid())
                .addHeader(HEADER_SDK_VERSION, "1.5.8")
                .addHeader(HEADER_APP_VERSION, Utils.getAppVersion());
        return chain.proceed(requestBuilder.build());
    }

}
