/*
 * Fills the injectable fields of a LocationPromptDialogFragment that already exists. Six providers
 * are held from construction. injectMembers reads each one and passes the value to a matching
 * static setter, which writes straight into the fragment's field. The static setters can also be
 * called on their own. Because they assign fields directly, those fields must stay reachable from
 * this package. Each @InjectedFieldSignature names the exact field that a setter writes.
 */
package ch.valneza.unity.location.prompt.ui;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.location.domain.LocationFinder;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.location.prompt.domain.LocationPromptContentProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPromptDialogFragment_MembersInjector implements MembersInjector<LocationPromptDialogFragment> {
  // Holds the source of the prompt content. It lacks the usual Provider suffix but is still a
  // javax.inject Provider.
  private final Provider<LocationPromptContentProvider> promptContentProvider;

  // Typed for UnityTrackingManager despite its name; the value lands in the fragment's
  // firebaseStatisticsManager field.
  private final Provider<UnityTrackingManager> firebaseStatisticsManagerProvider;

  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

  // Shares its name with the fragment field it fills, but this is the Provider wrapper, not the
  // FirebaseConfigValuesProvider itself.
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<AppPrivacyPolicyUrlProvider> privacyPolicyUrlProvider;

  public LocationPromptDialogFragment_MembersInjector(
      Provider<LocationPromptContentProvider> promptContentProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<AppPrivacyPolicyUrlProvider> privacyPolicyUrlProvider) {
    this.promptContentProvider = promptContentProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
    this.locationFinderProvider = locationFinderProvider;
    this.locationPermissionResponseTrackerProvider = locationPermissionResponseTrackerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.privacyPolicyUrlProvider = privacyPolicyUrlProvider;
  }

  @Override
  public void injectMembers(LocationPromptDialogFragment instance) {
    injectPromptContentProvider(instance, promptContentProvider.get());
    injectFirebaseStatisticsManager(instance, firebaseStatisticsManagerProvider.get());
    injectLocationFinder(instance, locationFinderProvider.get());
    injectLocationPermissionResponseTracker(instance, locationPermissionResponseTrackerProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectPrivacyPolicyUrlProvider(instance, privacyPolicyUrlProvider.get());
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<LocationPromptDialogFragment> create(
      Provider<LocationPromptContentProvider> promptContentProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<AppPrivacyPolicyUrlProvider> privacyPolicyUrlProvider) {
    return new LocationPromptDialogFragment_MembersInjector(promptContentProvider, firebaseStatisticsManagerProvider, locationFinderProvider, locationPermissionResponseTrackerProvider, firebaseConfigValuesProvider, privacyPolicyUrlProvider);
  }

  // Plain field assignment: whatever is passed, null included, replaces the fragment's current
  // content provider.
  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.promptContentProvider")
  public static void injectPromptContentProvider(LocationPromptDialogFragment instance,
      LocationPromptContentProvider promptContentProvider) {
    instance.promptContentProvider = promptContentProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.firebaseStatisticsManager")
  public static void injectFirebaseStatisticsManager(LocationPromptDialogFragment instance,
      UnityTrackingManager firebaseStatisticsManager) {
    instance.firebaseStatisticsManager = firebaseStatisticsManager;
  }

  // Like every setter here, this can be called alone to replace only the LocationFinder without
  // touching the other fields.
  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.locationFinder")
  public static void injectLocationFinder(LocationPromptDialogFragment instance,
      LocationFinder locationFinder) {
    instance.locationFinder = locationFinder;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.locationPermissionResponseTracker")
  public static void injectLocationPermissionResponseTracker(LocationPromptDialogFragment instance,
      LocationPermissionResponseTracker locationPermissionResponseTracker) {
    instance.locationPermissionResponseTracker = locationPermissionResponseTracker;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(LocationPromptDialogFragment instance,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.privacyPolicyUrlProvider")
  public static void injectPrivacyPolicyUrlProvider(LocationPromptDialogFragment instance,
      AppPrivacyPolicyUrlProvider privacyPolicyUrlProvider) {
    instance.privacyPolicyUrlProvider = privacyPolicyUrlProvider;
  }
}
