/*
 * Creates InAppMessagingInitializer objects from a provider of InAppMessagingManager. create and
 * the constructor both just store the provider, and get resolves it and passes the manager to
 * newInstance.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessagingInitializer_Factory implements Factory<InAppMessagingInitializer> {
  private final Provider<InAppMessagingManager> inAppManagerProvider;

  public InAppMessagingInitializer_Factory(
      Provider<InAppMessagingManager> inAppManagerProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
  }

  @Override
  public InAppMessagingInitializer get() {
    // No caching happens here, so every call builds a separate initializer. If all of them must
    // share one manager, the provider passed in has to return the same instance.
    return newInstance(inAppManagerProvider.get());
  }

  public static InAppMessagingInitializer_Factory create(
      Provider<InAppMessagingManager> inAppManagerProvider) {
    return new InAppMessagingInitializer_Factory(inAppManagerProvider);
  }

  public static InAppMessagingInitializer newInstance(InAppMessagingManager inAppManager) {
    return new InAppMessagingInitializer(inAppManager);
  }
}
