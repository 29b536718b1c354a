/*
 * Builds InAppPreferenceUtils objects from an Application provider; get() reads the provider on
 * each call and builds a new object each time.
 */
package ch.valneza.unity.inapp.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppPreferenceUtils_Factory implements Factory<InAppPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  public InAppPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InAppPreferenceUtils get() {
    // The Application is fetched again on every get(), never stored by the factory.
    return newInstance(applicationProvider.get());
  }

  public static InAppPreferenceUtils_Factory create(Provider<Application> applicationProvider) {
    return new InAppPreferenceUtils_Factory(applicationProvider);
  }

  public static InAppPreferenceUtils newInstance(Application application) {
    return new InAppPreferenceUtils(application);
  }
}
