/*
 * Dagger factory for UnityPreferenceUtils: keeps providers for the context and the data config,
 * and each get() takes an instance from both and builds a new UnityPreferenceUtils.
 */
package ch.valneza.unitysdk.data.local;

import android.content.Context;
import ch.valneza.unitysdk.config.UnityDataConfig;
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
public final class UnityPreferenceUtils_Factory implements Factory<UnityPreferenceUtils> {
  // The wildcard type accepts a provider of any Context subtype.
  private final Provider<? extends Context> contextProvider;

  private final Provider<UnityDataConfig> dataConfigProvider;

  public UnityPreferenceUtils_Factory(Provider<? extends Context> contextProvider,
      Provider<UnityDataConfig> dataConfigProvider) {
    this.contextProvider = contextProvider;
    this.dataConfigProvider = dataConfigProvider;
  }

  @Override
  public UnityPreferenceUtils get() {
    // Each call returns a new object, with both dependencies fetched from their providers again.
    return newInstance(contextProvider.get(), dataConfigProvider.get());
  }

  public static UnityPreferenceUtils_Factory create(Provider<? extends Context> contextProvider,
      Provider<UnityDataConfig> dataConfigProvider) {
    return new UnityPreferenceUtils_Factory(contextProvider, dataConfigProvider);
  }

  // Builds directly from ready instances, without providers.
  public static UnityPreferenceUtils newInstance(Context context, UnityDataConfig dataConfig) {
    return new UnityPreferenceUtils(context, dataConfig);
  }
}
