/*
 * Dagger factory for UnityStoryPreferenceUtils: it holds a provider of the Application, and each
 * get() takes the Application and builds a new instance through newInstance.
 */
package ch.valneza.unitystory.misc.util;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityStoryPreferenceUtils_Factory implements Factory<UnityStoryPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  public UnityStoryPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnityStoryPreferenceUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static UnityStoryPreferenceUtils_Factory create(Provider<Application> applicationProvider) {
    return new UnityStoryPreferenceUtils_Factory(applicationProvider);
  }

  // Each instance built here opens the "unity_story_preferences" shared preferences of the given
  // Application, so instances made from the same Application read the same stored values.
  public static UnityStoryPreferenceUtils newInstance(Application application) {
    return new UnityStoryPreferenceUtils(application);
  }
}
