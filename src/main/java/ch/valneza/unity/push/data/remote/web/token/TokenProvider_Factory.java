/*
 * Builds TokenProvider from a Context, PushPreferenceUtils and PushDispatchers through the Dagger
 * Factory interface. Each get pulls a current value from every provider and constructs a new
 * TokenProvider, so TokenProvider itself is never shared by this factory. newInstance allows
 * direct construction when the three dependencies are already at hand.
 */
package ch.valneza.unity.push.data.remote.web.token;

import android.content.Context;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenProvider_Factory implements Factory<TokenProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PushPreferenceUtils> preferencesProvider;

  // This field holds the PushDispatchers provider under the name pushDispatcherProvider. It feeds
  // the constructor's third argument.
  private final Provider<PushDispatchers> pushDispatcherProvider;

  public TokenProvider_Factory(Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> preferencesProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.pushDispatcherProvider = pushDispatcherProvider;
  }

  @Override
  public TokenProvider get() {
    // The providers are called in the order context, preferences, then dispatcher. An exception
    // from any of them propagates, and no TokenProvider is built.
    return newInstance(contextProvider.get(), preferencesProvider.get(), pushDispatcherProvider.get());
  }

  public static TokenProvider_Factory create(Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> preferencesProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    return new TokenProvider_Factory(contextProvider, preferencesProvider, pushDispatcherProvider);
  }

  // Calls the constructor directly, so the arguments are passed exactly as given.
  public static TokenProvider newInstance(Context context, PushPreferenceUtils preferences,
      PushDispatchers pushDispatcher) {
    return new TokenProvider(context, preferences, pushDispatcher);
  }
}
