/*
 * Sets the three injected fields of a PushMessagingService: its notification handler, token
 * handler and token provider. injectMembers takes one value from each provider and passes it to
 * the static setters, which write the service's fields directly. DaggerPushComponents calls the
 * static setters itself with objects it has just built, so the providers held here are used only
 * through injectMembers.
 */
package ch.valneza.unity.push.service;

import ch.valneza.unity.push.data.remote.web.token.TokenProvider;
import ch.valneza.unity.push.domain.PushTokenHandler;
import ch.valneza.unity.push.domain.notification.NotificationHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<PushTokenHandler> tokenHandlerProvider;

  private final Provider<TokenProvider> tokenProvider;

  public PushMessagingService_MembersInjector(Provider<NotificationHandler> notificationHandlerProvider,
      Provider<PushTokenHandler> tokenHandlerProvider, Provider<TokenProvider> tokenProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // get() runs on every injection, so whether two services share an object depends only on the
    // providers passed to the constructor.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectTokenHandler(instance, tokenHandlerProvider.get());
    injectTokenProvider(instance, tokenProvider.get());
  }

  // The value is written straight into the field as given, with no check.
  @InjectedFieldSignature("ch.valneza.unity.push.service.PushMessagingService.notificationHandler")
  public static void injectNotificationHandler(PushMessagingService instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.service.PushMessagingService.tokenHandler")
  public static void injectTokenHandler(PushMessagingService instance,
      PushTokenHandler tokenHandler) {
    instance.tokenHandler = tokenHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.service.PushMessagingService.tokenProvider")
  public static void injectTokenProvider(PushMessagingService instance,
      TokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }
}
