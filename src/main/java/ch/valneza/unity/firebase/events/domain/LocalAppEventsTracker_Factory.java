/*
 * Builds LocalAppEventsTracker objects for Dagger from twelve providers, one per constructor
 * parameter. The constructor and create only store the providers. get() resolves all twelve, in
 * parameter order, and hands the results to newInstance, which calls the tracker's constructor.
 * Several dependencies overlap: the factories shown for ExpressionUtils, LocalAppEventsUtils and
 * LocalConfigMessagesProvider take preference stores that this factory also takes directly.
 * Whether the tracker and those helpers see the same objects therefore depends on how each
 * provider is bound.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.domain.permission.PermissionManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
public final class LocalAppEventsTracker_Factory implements Factory<LocalAppEventsTracker> {
  // Providers are kept instead of their values, so each get() asks them again. An unscoped binding
  // then yields fresh dependencies for every tracker.
  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<LocalConfigMessagesProvider> localConfigMessagesProviderProvider;

  // When this provider comes from FirebaseAlertManager_Factory, resolving it builds the alert
  // manager from an Activity. An Activity must then be available whenever a tracker is built.
  private final Provider<FirebaseAlertManager> alertManagerProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<ExpressionUtils> expressionUtilsProvider;

  // The tracker receives LocalAppEventsUtils here and, when ExpressionUtils comes from
  // ExpressionUtils_Factory, again inside ExpressionUtils. These are separate provider calls, so
  // they share one object only if the binding is scoped.
  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProviderProvider;

  // LocalConfigMessagesProvider, also passed in, reads through LocalConfigMessagesPreferences too.
  // Every such object opens the same named SharedPreferences file, so messages stored through one
  // are seen by the other.
  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  private final Provider<PermissionManager> unityDomainPermissionManagerProvider;

  // Only stores the providers; no dependency is created until get().
  public LocalAppEventsTracker_Factory(Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalConfigMessagesProvider> localConfigMessagesProviderProvider,
      Provider<FirebaseAlertManager> alertManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProviderProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider,
      Provider<PermissionManager> unityDomainPermissionManagerProvider) {
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigMessagesProviderProvider = localConfigMessagesProviderProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.expressionUtilsProvider = expressionUtilsProvider;
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.unityFBConfigValuesProviderProvider = unityFBConfigValuesProviderProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
    this.unityDomainPermissionManagerProvider = unityDomainPermissionManagerProvider;
  }

  @Override
  public LocalAppEventsTracker get() {
    // Resolves every provider in the order of newInstance's parameters and passes the results
    // straight on. A provider that throws stops the build before the tracker's constructor runs.
    return newInstance(firebaseConfigManagerProvider.get(), remoteConfigProvider.get(), localConfigMessagesProviderProvider.get(), alertManagerProvider.get(), firebaseRemoteConfigPreferencesProvider.get(), localEventsPreferencesProvider.get(), objectToStringConverterProvider.get(), expressionUtilsProvider.get(), localAppEventsUtilsProvider.get(), unityFBConfigValuesProviderProvider.get(), localConfigMessagesPreferencesProvider.get(), unityDomainPermissionManagerProvider.get());
  }

  // Wraps the providers without resolving them, exactly as the constructor does.
  public static LocalAppEventsTracker_Factory create(Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalConfigMessagesProvider> localConfigMessagesProviderProvider,
      Provider<FirebaseAlertManager> alertManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProviderProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider,
      Provider<PermissionManager> unityDomainPermissionManagerProvider) {
    return new LocalAppEventsTracker_Factory(firebaseConfigManagerProvider, remoteConfigProvider, localConfigMessagesProviderProvider, alertManagerProvider, firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, objectToStringConverterProvider, expressionUtilsProvider, localAppEventsUtilsProvider, unityFBConfigValuesProviderProvider, localConfigMessagesPreferencesProvider, unityDomainPermissionManagerProvider);
  }

  // Builds a tracker from ready dependencies, bypassing the providers. The argument order must
  // match LocalAppEventsTracker's constructor, which takes these twelve values by position.
  public static LocalAppEventsTracker newInstance(FirebaseConfigManager firebaseConfigManager,
      FirebaseRemoteConfig remoteConfig,
      LocalConfigMessagesProvider localConfigMessagesProvider,
      FirebaseAlertManager alertManager,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      LocalEventsPreferences localEventsPreferences,
      ObjectToStringConverter objectToStringConverter,
      ExpressionUtils expressionUtils,
      LocalAppEventsUtils localAppEventsUtils,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      LocalConfigMessagesPreferences localConfigMessagesPreferences,
      PermissionManager unityDomainPermissionManager) {
    return new LocalAppEventsTracker(firebaseConfigManager, remoteConfig, localConfigMessagesProvider, alertManager, firebaseRemoteConfigPreferences, localEventsPreferences, objectToStringConverter, expressionUtils, localAppEventsUtils, unityFBConfigValuesProvider, localConfigMessagesPreferences, unityDomainPermissionManager);
  }
}
