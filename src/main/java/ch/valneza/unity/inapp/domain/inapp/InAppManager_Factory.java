/*
 * Builds InAppManager instances for Dagger's dependency graph from six providers: the Activity,
 * three pass checkers, the product manager and the licence provider. The component gets the
 * factory through create, which only stores the providers without resolving them. Each get call
 * then resolves all six providers and passes the results to newInstance, which calls the
 * InAppManager constructor. The factory keeps no instance, so whether one InAppManager is reused
 * depends on how the component wraps this factory.
 */
package ch.valneza.unity.inapp.domain.inapp;

import android.app.Activity;

import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppManager_Factory implements Factory<InAppManager> {
  // Providers are held unresolved, so dependencies are looked up only when get runs, not when the
  // factory is built.
  private final Provider<Activity> activityContextProvider;

  private final Provider<DailyPassChecker> dailyPassCheckerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<AdFreePassChecker> adFreePassCheckerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<IABLicenceProvider> licenceProvider;

  // Argument order must match the InAppManager constructor, because get forwards the resolved
  // values in the same positions.
  public InAppManager_Factory(Provider<Activity> activityContextProvider,
      Provider<DailyPassChecker> dailyPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AdFreePassChecker> adFreePassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<IABLicenceProvider> licenceProvider) {
    this.activityContextProvider = activityContextProvider;
    this.dailyPassCheckerProvider = dailyPassCheckerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.adFreePassCheckerProvider = adFreePassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.licenceProvider = licenceProvider;
  }

  @Override
  public InAppManager get() {
    // Resolves the providers left to right, Activity first and licence provider last, then builds
    // a new InAppManager from them.
    return newInstance(activityContextProvider.get(), dailyPassCheckerProvider.get(), monthlyPassCheckerProvider.get(), adFreePassCheckerProvider.get(), aboProductsManagerProvider.get(), licenceProvider.get());
  }

  public static InAppManager_Factory create(Provider<Activity> activityContextProvider,
      Provider<DailyPassChecker> dailyPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AdFreePassChecker> adFreePassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<IABLicenceProvider> licenceProvider) {
    return new InAppManager_Factory(activityContextProvider, dailyPassCheckerProvider, monthlyPassCheckerProvider, adFreePassCheckerProvider, aboProductsManagerProvider, licenceProvider);
  }

  // Lets generated code build an InAppManager from already resolved values without going through
  // the providers.
  public static InAppManager newInstance(Activity activityContext,
      DailyPassChecker dailyPassChecker, MonthlyPassChecker monthlyPassChecker,
      AdFreePassChecker adFreePassChecker, AboProductsManager aboProductsManager,
      IABLicenceProvider licenceProvider) {
    return new InAppManager(activityContext, dailyPassChecker, monthlyPassChecker, adFreePassChecker, aboProductsManager, licenceProvider);
  }
}
