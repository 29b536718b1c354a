/*
 * Dagger factory for NanoIDUtils: it holds a provider of UnityStoryPreferenceUtils, and each get()
 * takes a value from it and builds a new NanoIDUtils through newInstance.
 */
package ch.valneza.unitystory.misc.util;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NanoIDUtils_Factory implements Factory<NanoIDUtils> {
  private final Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider;

  public NanoIDUtils_Factory(Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    this.unityStoryPreferenceUtilsProvider = unityStoryPreferenceUtilsProvider;
  }

  // The factory keeps no instance, so two get() calls give two NanoIDUtils objects; the stored id
  // they read is shared through the preferences.
  @Override
  public NanoIDUtils get() {
    return newInstance(unityStoryPreferenceUtilsProvider.get());
  }

  public static NanoIDUtils_Factory create(Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    return new NanoIDUtils_Factory(unityStoryPreferenceUtilsProvider);
  }

  public static NanoIDUtils newInstance(UnityStoryPreferenceUtils unityStoryPreferenceUtils) {
    return new NanoIDUtils(unityStoryPreferenceUtils);
  }
}
