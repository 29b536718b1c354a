/*
 * Builds the push library's objects from one MainModule and injects them into the UnityPushApi and
 * PushMessagingService instances passed in. Most helpers are created anew on each call, so two
 * callers get separate PushPreferenceUtils or URLReplacer instances. The HTTP client,
 * TrackingPreferenceUtils and SendTokenHandler go through DoubleCheck providers and are built once
 * per component, and pushDispatchers is one field shared by all. Objects the API needs only some
 * of the time are wrapped in Lazy and built on first get. A component comes only from builder(),
 * which refuses to build without a module.
 */
package ch.valneza.unity.push.di.components.local;

import android.content.Context;

import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.push.UnityPushApi_MembersInjector;
import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;
import ch.valneza.unity.push.data.remote.web.token.TokenProvider;
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository;
import ch.valneza.unity.push.data.repository.PushSubscriptionsRepository;
import ch.valneza.unity.push.data.repository.TokenSender;
import ch.valneza.unity.push.data.utils.AppInfoHelper;
import ch.valneza.unity.push.data.utils.ObjectConverter;
import ch.valneza.unity.push.data.utils.URLReplacer;
import ch.valneza.unity.push.di.modules.local.MainModule;
import ch.valneza.unity.push.domain.PushTokenHandler;
import ch.valneza.unity.push.domain.SendTokenHandler;
import ch.valneza.unity.push.domain.SubscriptionHandler;
import ch.valneza.unity.push.domain.mapper.PushMessageMapper;
import ch.valneza.unity.push.domain.notification.ChannelBuilder;
import ch.valneza.unity.push.domain.notification.NotificationHandler;
import ch.valneza.unity.push.domain.utils.ConfigValidator;
import ch.valneza.unity.push.domain.utils.PushMessageValidator;
import ch.valneza.unity.push.domain.validator.CheckNotification;
import ch.valneza.unity.push.service.PushLiveCycleHandler;
import ch.valneza.unity.push.service.PushMessagingService;
import ch.valneza.unity.push.service.PushMessagingService_MembersInjector;
import ch.valneza.unity.push.ui.dialog.IntentHelper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The push library's component: everything is built from MainModule's context; SendTokenHandler
 * and TrackingPreferenceUtils (LibraryScope) and the HTTP client are one per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPushComponents implements PushComponents {
  private final MainModule mainModule;

  // Created with the component and handed as the same instance to every TokenProvider,
  // PushTokenHandler, NotificationHandler and the API, so they all run on one set of dispatchers.
  private final PushDispatchers pushDispatchers = new PushDispatchers();

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TrackingPreferenceUtils> trackingPreferenceUtilsProvider;

  private final Provider<SendTokenHandler> sendTokenHandlerProvider;

  private DaggerPushComponents(MainModule mainModuleParam) {
    this.mainModule = mainModuleParam;
    // provideOkHttpClient makes a new client on each call, but through DoubleCheck the first get()
    // builds it and every later get() returns that instance. All repositories and the notification
    // handler therefore share one OkHttpClient.
    this.okHttpClientProvider = scoped(mainModule::provideOkHttpClient);
    // The lambdas run only on the first get(), after the constructor has assigned mainModule.
    // Until then none of these graphs is built.
    this.trackingPreferenceUtilsProvider = scoped(() -> new TrackingPreferenceUtils(context(), objectConverter(), urlReplacer(), configValidator()));
    this.sendTokenHandlerProvider = scoped(() -> new SendTokenHandler(pushTokenHandler(), pushPreferenceUtils(), tokenProvider()));
  }

  // DoubleCheck builds the value once under a lock and then reuses it, so concurrent first calls
  // still yield a single instance.
  private static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  // Each Lazy made here caches only its own value, so two calls of lazy on the same factory give
  // two separate instances.
  private static <T> Lazy<T> lazy(Provider<T> provider) {
    return DoubleCheck.lazy(provider);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Context context() {
    return mainModule.provideContext();
  }

  private ObjectConverter objectConverter() {
    return new ObjectConverter(mainModule.provideGson());
  }

  private PushPreferenceUtils pushPreferenceUtils() {
    return new PushPreferenceUtils(context(), objectConverter());
  }

  private PushGroupPreferenceUtils pushGroupPreferenceUtils() {
    return new PushGroupPreferenceUtils(context(), objectConverter());
  }

  private ConfigValidator configValidator() {
    return new ConfigValidator(objectConverter());
  }

  private AppInfoHelper appInfoHelper() {
    return new AppInfoHelper(context());
  }

  private URLReplacer urlReplacer() {
    return new URLReplacer(context(), pushPreferenceUtils(), appInfoHelper());
  }

  private TokenProvider tokenProvider() {
    return new TokenProvider(context(), pushPreferenceUtils(), pushDispatchers);
  }

  private SubscriptionHandler subscriptionHandler() {
    // The subscription repository gets the scoped client, so subscription calls share it with
    // token and settings calls.
    return new SubscriptionHandler(new PushSubscriptionsRepository(okHttpClientProvider.get(), pushPreferenceUtils(), pushGroupPreferenceUtils(), urlReplacer()), pushPreferenceUtils());
  }

  private PushTokenHandler pushTokenHandler() {
    // Each call builds a complete new PushTokenHandler graph: TokenSender, SubscriptionHandler,
    // TokenProvider and ApnsSettingsRepository. All of them use the one scoped client and the
    // shared dispatchers.
    return new PushTokenHandler(pushPreferenceUtils(), new TokenSender(okHttpClientProvider.get(), pushPreferenceUtils(), urlReplacer()), subscriptionHandler(), pushGroupPreferenceUtils(), tokenProvider(), new ApnsSettingsRepository(okHttpClientProvider.get(), pushPreferenceUtils(), urlReplacer()), pushDispatchers);
  }

  private NotificationHandler notificationHandler() {
    // trackingPreferenceUtilsProvider yields the component's single TrackingPreferenceUtils, the
    // same one that is injected into UnityPushApi.
    return new NotificationHandler(context(), new PushMessageValidator(pushPreferenceUtils()), new PushMessageMapper(mainModule.provideGson()), new ChannelBuilder(context(), pushPreferenceUtils(), appInfoHelper()), pushPreferenceUtils(), trackingPreferenceUtilsProvider.get(), appInfoHelper(), okHttpClientProvider.get(), pushDispatchers);
  }

  // Plain values are built during injection. The token handler, notification check, settings
  // intent helper, lifecycle handler and send-token handler are passed as Lazy and built on first
  // get.
  @Override
  public void injectTo(UnityPushApi api) {
    UnityPushApi_MembersInjector.injectAppPreferences(api, pushPreferenceUtils());
    UnityPushApi_MembersInjector.injectPushHandler(api, lazy(this::pushTokenHandler));
    UnityPushApi_MembersInjector.injectConfigValidator(api, configValidator());
    UnityPushApi_MembersInjector.injectPlayServicesCheck(api, lazy(() -> new CheckNotification(context())));
    UnityPushApi_MembersInjector.injectDialogHelper(api, lazy(() -> new IntentHelper(context())));
    UnityPushApi_MembersInjector.injectTrackingPrefs(api, trackingPreferenceUtilsProvider.get());
    // The lifecycle handler is created lazily, but it receives the scoped SendTokenHandler, the
    // same instance that injectTokenHandler hands out.
    UnityPushApi_MembersInjector.injectLifecycleHandler(api, lazy(() -> new PushLiveCycleHandler(sendTokenHandlerProvider.get())));
    UnityPushApi_MembersInjector.injectPushDispatchers(api, pushDispatchers);
    // The scoped provider already returns one instance per component, so the value this Lazy
    // caches is that same instance.
    UnityPushApi_MembersInjector.injectTokenHandler(api, lazy(sendTokenHandlerProvider));
  }

  // Each service injection builds a new NotificationHandler, PushTokenHandler and TokenProvider.
  // Only the client, the tracking prefs and the dispatchers are shared with other injections.
  @Override
  public void injectTo(PushMessagingService service) {
    PushMessagingService_MembersInjector.injectNotificationHandler(service, notificationHandler());
    PushMessagingService_MembersInjector.injectTokenHandler(service, pushTokenHandler());
    PushMessagingService_MembersInjector.injectTokenProvider(service, tokenProvider());
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // A null module fails here at once, not later in build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public PushComponents build() {
      // Throws IllegalStateException if mainModule() was never called on this builder.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      return new DaggerPushComponents(mainModule);
    }
  }
}
