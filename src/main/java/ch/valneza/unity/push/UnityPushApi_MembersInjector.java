/*
 * Sets the dependency fields of an existing UnityPushApi instance from nine providers that are
 * held for the injector's lifetime. injectMembers fills every field in a fixed order through the
 * static inject methods, which other code can also call one at a time to set a single field. Four
 * dependencies are fetched right away. The other five are stored as Lazy wrappers, so they are not
 * built until UnityPushApi first asks for them.
 */
package ch.valneza.unity.push;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;
import ch.valneza.unity.push.domain.PushTokenHandler;
import ch.valneza.unity.push.domain.SendTokenHandler;
import ch.valneza.unity.push.domain.utils.ConfigValidator;
import ch.valneza.unity.push.domain.validator.CheckNotification;
import ch.valneza.unity.push.service.PushLiveCycleHandler;
import ch.valneza.unity.push.ui.dialog.IntentHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityPushApi_MembersInjector implements MembersInjector<UnityPushApi> {
  // The providers are only stored here and are queried on each injectMembers call, so each
  // instance injected gets its own fetch from every provider.
  private final Provider<PushPreferenceUtils> appPreferencesProvider;

  private final Provider<PushTokenHandler> pushHandlerProvider;

  private final Provider<ConfigValidator> configValidatorProvider;

  private final Provider<CheckNotification> playServicesCheckProvider;

  private final Provider<IntentHelper> dialogHelperProvider;

  private final Provider<TrackingPreferenceUtils> trackingPrefsProvider;

  private final Provider<PushLiveCycleHandler> lifecycleHandlerProvider;

  private final Provider<PushDispatchers> pushDispatchersProvider;

  private final Provider<SendTokenHandler> tokenHandlerProvider;

  // The nine providers must be passed in this order, because each one is stored under the field
  // for the matching dependency type.
  public UnityPushApi_MembersInjector(Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<PushTokenHandler> pushHandlerProvider,
      Provider<ConfigValidator> configValidatorProvider,
      Provider<CheckNotification> playServicesCheckProvider,
      Provider<IntentHelper> dialogHelperProvider,
      Provider<TrackingPreferenceUtils> trackingPrefsProvider,
      Provider<PushLiveCycleHandler> lifecycleHandlerProvider,
      Provider<PushDispatchers> pushDispatchersProvider,
      Provider<SendTokenHandler> tokenHandlerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.pushHandlerProvider = pushHandlerProvider;
    this.configValidatorProvider = configValidatorProvider;
    this.playServicesCheckProvider = playServicesCheckProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.trackingPrefsProvider = trackingPrefsProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.pushDispatchersProvider = pushDispatchersProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  // Static entry point that does the same as the constructor, with the same parameter order.
  public static MembersInjector<UnityPushApi> create(
      Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<PushTokenHandler> pushHandlerProvider,
      Provider<ConfigValidator> configValidatorProvider,
      Provider<CheckNotification> playServicesCheckProvider,
      Provider<IntentHelper> dialogHelperProvider,
      Provider<TrackingPreferenceUtils> trackingPrefsProvider,
      Provider<PushLiveCycleHandler> lifecycleHandlerProvider,
      Provider<PushDispatchers> pushDispatchersProvider,
      Provider<SendTokenHandler> tokenHandlerProvider) {
    return new UnityPushApi_MembersInjector(appPreferencesProvider, pushHandlerProvider, configValidatorProvider, playServicesCheckProvider, dialogHelperProvider, trackingPrefsProvider, lifecycleHandlerProvider, pushDispatchersProvider, tokenHandlerProvider);
  }

  // Injection runs in order, and a provider that throws stops it part way. For example, if
  // configValidatorProvider fails, appPreferences and pushHandler are already set and the later
  // six fields stay untouched.
  @Override
  public void injectMembers(UnityPushApi instance) {
    // Eager field: the provider's get runs now, so any cost or failure of building
    // PushPreferenceUtils happens during injection.
    injectAppPreferences(instance, appPreferencesProvider.get());
    // DoubleCheck.lazy calls the provider on the first Lazy.get and returns the same cached object
    // on later calls. Building and any failure therefore move to first use.
    injectPushHandler(instance, DoubleCheck.lazy(pushHandlerProvider));
    injectConfigValidator(instance, configValidatorProvider.get());
    // Also deferred, so CheckNotification is not built unless UnityPushApi reads this Lazy.
    injectPlayServicesCheck(instance, DoubleCheck.lazy(playServicesCheckProvider));
    injectDialogHelper(instance, DoubleCheck.lazy(dialogHelperProvider));
    // Eager like appPreferences and configValidator: TrackingPreferenceUtils is built while
    // injection runs.
    injectTrackingPrefs(instance, trackingPrefsProvider.get());
    injectLifecycleHandler(instance, DoubleCheck.lazy(lifecycleHandlerProvider));
    // Eager; the PushDispatchers object is fetched now rather than wrapped in a Lazy.
    injectPushDispatchers(instance, pushDispatchersProvider.get());
    // Last step, so tokenHandler is set only if all eight earlier steps succeeded.
    injectTokenHandler(instance, DoubleCheck.lazy(tokenHandlerProvider));
  }

  // The annotation names the target field it writes. The field is assigned directly, so it must be
  // visible from this package, and a null instance throws NullPointerException.
  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.appPreferences")
  public static void injectAppPreferences(UnityPushApi instance,
      PushPreferenceUtils appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // Stores the Lazy wrapper itself, so UnityPushApi must call get to reach the PushTokenHandler.
  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.pushHandler")
  public static void injectPushHandler(UnityPushApi instance,
      Lazy<PushTokenHandler> pushHandler) {
    instance.pushHandler = pushHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.configValidator")
  public static void injectConfigValidator(UnityPushApi instance,
      ConfigValidator configValidator) {
    instance.configValidator = configValidator;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.playServicesCheck")
  public static void injectPlayServicesCheck(UnityPushApi instance,
      Lazy<CheckNotification> playServicesCheck) {
    instance.playServicesCheck = playServicesCheck;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.dialogHelper")
  public static void injectDialogHelper(UnityPushApi instance,
      Lazy<IntentHelper> dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.trackingPrefs")
  public static void injectTrackingPrefs(UnityPushApi instance,
      TrackingPreferenceUtils trackingPrefs) {
    instance.trackingPrefs = trackingPrefs;
  }

  // Same deferred pattern: PushLiveCycleHandler is built only when the stored Lazy is first read.
  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.lifecycleHandler")
  public static void injectLifecycleHandler(UnityPushApi instance,
      Lazy<PushLiveCycleHandler> lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.pushDispatchers")
  public static void injectPushDispatchers(UnityPushApi instance,
      PushDispatchers pushDispatchers) {
    instance.pushDispatchers = pushDispatchers;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.UnityPushApi.tokenHandler")
  public static void injectTokenHandler(UnityPushApi instance,
      Lazy<SendTokenHandler> tokenHandler) {
    instance.tokenHandler = tokenHandler;
  }
}
