/*
 * Supplies the IAnalyticsSdk binding. get() takes UnityPreferenceUtils from its provider and calls
 * ActivityModule's provideIAnalyticsSDK$disco_release with it. Beyond its two final fields the
 * factory keeps no state, so each get() repeats both the provider lookup and the module call and
 * returns that call's result.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import com.melrefen.analytics.IAnalyticsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory implements Factory<IAnalyticsSdk> {
  private final ActivityModule module;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory(ActivityModule module,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.module = module;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  @Override
  public IAnalyticsSdk get() {
    return provideIAnalyticsSDK$disco_release(module, unityPreferenceUtilsProvider.get());
  }

  public static ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory create(ActivityModule module,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory(module, unityPreferenceUtilsProvider);
  }

  public static IAnalyticsSdk provideIAnalyticsSDK$disco_release(ActivityModule instance, UnityPreferenceUtils unityPreferenceUtils) {
    // get() delegates to this static helper. checkNotNullFromProvides throws a
    // NullPointerException rather than let a null SDK through.
    return Preconditions.checkNotNullFromProvides(instance.provideIAnalyticsSDK$disco_release(unityPreferenceUtils));
  }
}
