/*
 * Builds UrlProcessingListenerInitializer objects from three providers: a DeepLinksHandler, a
 * FirebaseConfigValuesProvider and a DefaultHostsChecker. The providers are stored once through
 * the constructor or create. Each get resolves all three and passes them to newInstance, which
 * calls the constructor in the same order.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.deeplink.DeepLinksHandler;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProcessingListenerInitializer_Factory implements Factory<UrlProcessingListenerInitializer> {
  private final Provider<DeepLinksHandler> deepLinksHandlerProvider;

  // Holds a Provider of FirebaseConfigValuesProvider. The parameter with the same name in
  // newInstance is the resolved value instead, since that static method never sees this field.
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<DefaultHostsChecker> defaultHostsCheckerProvider;

  public UrlProcessingListenerInitializer_Factory(
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider) {
    this.deepLinksHandlerProvider = deepLinksHandlerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.defaultHostsCheckerProvider = defaultHostsCheckerProvider;
  }

  @Override
  public UrlProcessingListenerInitializer get() {
    // Arguments are resolved left to right, so the deep links handler is obtained first. Each call
    // builds a new initializer, and any sharing of the three dependencies comes from the
    // providers.
    return newInstance(deepLinksHandlerProvider.get(), firebaseConfigValuesProvider.get(), defaultHostsCheckerProvider.get());
  }

  public static UrlProcessingListenerInitializer_Factory create(
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider) {
    return new UrlProcessingListenerInitializer_Factory(deepLinksHandlerProvider, firebaseConfigValuesProvider, defaultHostsCheckerProvider);
  }

  // Lets code that already holds the three dependencies build an initializer without going through
  // providers.
  public static UrlProcessingListenerInitializer newInstance(DeepLinksHandler deepLinksHandler,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      DefaultHostsChecker defaultHostsChecker) {
    return new UrlProcessingListenerInitializer(deepLinksHandler, firebaseConfigValuesProvider, defaultHostsChecker);
  }
}
