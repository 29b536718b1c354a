/*
 * Builds InAppPurchaseResultManager instances for Dagger from four providers: the Activity, the
 * statistics manager, the product manager and the string provider. create wraps the providers, and
 * get resolves them in that order and hands the values to newInstance, which calls the
 * constructor. Nothing is cached here, so each get yields a new object unless the component scopes
 * the binding.
 */
package ch.valneza.unity.inapp.domain.inapp;

import android.app.Activity;

import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.inapp.domain.AboProductsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppPurchaseResultManager_Factory implements Factory<InAppPurchaseResultManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  // Supplies the StringProvider, which reaches the constructor as its last argument, named strings
  // there.
  private final Provider<StringProvider> stringsProvider;

  public InAppPurchaseResultManager_Factory(Provider<Activity> activityProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<StringProvider> stringsProvider) {
    this.activityProvider = activityProvider;
    this.baseStatisticsManagerProvider = baseStatisticsManagerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public InAppPurchaseResultManager get() {
    // Each call resolves all four providers afresh, so a scoped provider may hand back a shared
    // object while the manager itself is always new.
    return newInstance(activityProvider.get(), baseStatisticsManagerProvider.get(), aboProductsManagerProvider.get(), stringsProvider.get());
  }

  public static InAppPurchaseResultManager_Factory create(Provider<Activity> activityProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<StringProvider> stringsProvider) {
    return new InAppPurchaseResultManager_Factory(activityProvider, baseStatisticsManagerProvider, aboProductsManagerProvider, stringsProvider);
  }

  public static InAppPurchaseResultManager newInstance(Activity activity,
      BaseStatisticsManager baseStatisticsManager, AboProductsManager aboProductsManager,
      StringProvider strings) {
    return new InAppPurchaseResultManager(activity, baseStatisticsManager, aboProductsManager, strings);
  }
}
