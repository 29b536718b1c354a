/*
 * Builds a CustomCookiesManager from an Android Context and a WebkitCookieManagerProxy. get()
 * resolves both providers, context first, and hands them to newInstance, which calls the
 * constructor, so every get() yields a new manager. create() only wraps the two providers, and
 * newInstance serves callers that already hold both dependencies.
 */
package ch.valneza.unity.domain.misc.cookies;

import android.content.Context;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomCookiesManager_Factory implements Factory<CustomCookiesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider;

  public CustomCookiesManager_Factory(Provider<Context> contextProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    this.contextProvider = contextProvider;
    this.webkitCookieManagerProxyProvider = webkitCookieManagerProxyProvider;
  }

  @Override
  public CustomCookiesManager get() {
    // Arguments go in the constructor's order: context, then proxy.
    return newInstance(contextProvider.get(), webkitCookieManagerProxyProvider.get());
  }

  public static CustomCookiesManager_Factory create(Provider<Context> contextProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CustomCookiesManager_Factory(contextProvider, webkitCookieManagerProxyProvider);
  }

  public static CustomCookiesManager newInstance(Context context,
      WebkitCookieManagerProxy webkitCookieManagerProxy) {
    // Both arguments pass straight to the constructor with no null check of their own.
    return new CustomCookiesManager(context, webkitCookieManagerProxy);
  }
}
