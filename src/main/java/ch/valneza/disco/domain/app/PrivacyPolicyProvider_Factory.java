/*
 * Dagger factory that builds a PrivacyPolicyProvider from an Activity, endpoint configuration
 * helpers, a FirebaseConfigValuesProvider and a DiscoCategoryItemsListContainer. The four
 * providers are stored untouched and resolved only in get(), in constructor order. newInstance()
 * then calls the constructor, so each get() creates a new PrivacyPolicyProvider.
 */
package ch.valneza.disco.domain.app;

import android.app.Activity;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrivacyPolicyProvider_Factory implements Factory<PrivacyPolicyProvider> {
  /**
   * Because an Activity is injected, this factory can only be satisfied where an Activity binding
   * exists. Each built object holds whichever Activity that binding returned at get() time.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  /**
   * Although the name lacks the usual suffix, this is still a Provider wrapping a
   * FirebaseConfigValuesProvider, passed on to newInstance() as firebaseConfigValues.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  public PrivacyPolicyProvider_Factory(Provider<Activity> activityProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider) {
    this.activityProvider = activityProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
  }

  @Override
  public PrivacyPolicyProvider get() {
    // A failure in an earlier provider stops resolution before the later ones run.
    return newInstance(activityProvider.get(), endpointConfigUtilsProvider.get(), firebaseConfigValuesProvider.get(), discoCategoryItemsListContainerProvider.get());
  }

  public static PrivacyPolicyProvider_Factory create(Provider<Activity> activityProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider) {
    return new PrivacyPolicyProvider_Factory(activityProvider, endpointConfigUtilsProvider, firebaseConfigValuesProvider, discoCategoryItemsListContainerProvider);
  }

  public static PrivacyPolicyProvider newInstance(Activity activity,
      EndpointConfigUtils endpointConfigUtils, FirebaseConfigValuesProvider firebaseConfigValues,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer) {
    return new PrivacyPolicyProvider(activity, endpointConfigUtils, firebaseConfigValues, discoCategoryItemsListContainer);
  }
}
