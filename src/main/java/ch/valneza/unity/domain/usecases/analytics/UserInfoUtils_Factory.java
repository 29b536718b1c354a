/*
 * Builds UserInfoUtils from UnityPreferenceUtils and an Android Context. get() resolves
 * preferences, then context, and constructs a new object on each call. UserInfoUtils is the one
 * input the tracking module's provideTrackingManager binding takes.
 */
package ch.valneza.unity.domain.usecases.analytics;

import android.content.Context;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoUtils_Factory implements Factory<UserInfoUtils> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<Context> contextProvider;

  public UserInfoUtils_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoUtils get() {
    // Preferences are resolved before the context, matching the constructor's parameter order.
    return newInstance(preferenceUtilsProvider.get(), contextProvider.get());
  }

  public static UserInfoUtils_Factory create(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<Context> contextProvider) {
    return new UserInfoUtils_Factory(preferenceUtilsProvider, contextProvider);
  }

  public static UserInfoUtils newInstance(UnityPreferenceUtils preferenceUtils, Context context) {
    // No caching or null check; each call returns a separate instance.
    return new UserInfoUtils(preferenceUtils, context);
  }
}
