/*
 * Builds AboProductsDataProvider objects for Dagger. The factory keeps the three providers, and
 * each get() takes one Activity, one FirebaseConfigManager and one FirebaseConfigValuesProvider
 * from them and hands them to newInstance(), which calls the constructor. create() is the static
 * way to build the factory. newInstance() lets code that already holds the three values build the
 * provider directly. The factory stores no built object, so each get() call makes a new
 * AboProductsDataProvider.
 */
package ch.valneza.unity.inapp.data;

import android.app.Activity;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AboProductsDataProvider_Factory implements Factory<AboProductsDataProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider;

  public AboProductsDataProvider_Factory(Provider<Activity> activityProvider, Provider<FirebaseConfigManager> firebaseConfigManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider) {
    this.activityProvider = activityProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
  }

  @Override
  public AboProductsDataProvider get() {
    // The providers are read at call time in constructor order; if one throws, no provider object
    // is built.
    return newInstance(activityProvider.get(), firebaseConfigManagerProvider.get(), firebaseConfigValuesProviderProvider.get());
  }

  public static AboProductsDataProvider_Factory create(Provider<Activity> activityProvider, Provider<FirebaseConfigManager> firebaseConfigManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProviderProvider) {
    return new AboProductsDataProvider_Factory(activityProvider, firebaseConfigManagerProvider, firebaseConfigValuesProviderProvider);
  }

  public static AboProductsDataProvider newInstance(Activity activity, FirebaseConfigManager firebaseConfigManager, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new AboProductsDataProvider(activity, firebaseConfigManager, firebaseConfigValuesProvider);
  }
}
