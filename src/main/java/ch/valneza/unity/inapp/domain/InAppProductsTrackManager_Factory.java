/*
 * Builds InAppProductsTrackManager objects for Dagger from twelve dependencies: the day and month
 * pass checkers, products, paywall and Piano controllers, the purchase result manager, the
 * activity, InAppManager and the preference helpers. get() resolves every provider at call time
 * and passes the results to newInstance() in exactly the constructor's parameter order. create()
 * builds the factory from the same twelve providers, and newInstance() lets code that already
 * holds the values call the constructor directly. Because the providers are read on each get(),
 * whether two managers share a dependency is decided by the providers, not by this factory.
 */
package ch.valneza.unity.inapp.domain;

import androidx.fragment.app.FragmentActivity;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.data.InAppPreferenceUtils;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppProductsTrackManager_Factory implements Factory<InAppProductsTrackManager> {
  /**
   * DailyPassChecker keeps its pass in the "DailyPassPreferences" file, so every checker from this
   * provider sees the same stored day pass.
   */
  private final Provider<DailyPassChecker> dailyPassCheckerProvider;

  /**
   * All MonthlyPassChecker objects share one static purchase, so a new checker from this provider
   * still sees the current subscription.
   */
  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider;

  /**
   * A FragmentActivity, while AboProductsDataProvider and InAppManager take a plain Activity; the
   * binding for this type must exist on its own.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Each InAppManager builds its own billing manager in its constructor, so this provider decides
   * whether the track manager shares a store connection with other users of InAppManager.
   */
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

  public InAppProductsTrackManager_Factory(Provider<DailyPassChecker> dailyPassCheckerProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<AboProductsManager> aboProductsManagerProvider, Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider, Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider, Provider<FragmentActivity> activityProvider, Provider<InAppManager> inAppManagerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<PianoPaywallUtils> pianoPaywallUtilsProvider, Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    this.dailyPassCheckerProvider = dailyPassCheckerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.inAppPurchaseResultManagerProvider = inAppPurchaseResultManagerProvider;
    this.activityProvider = activityProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.discoPianoComposeControllerProvider = discoPianoComposeControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.inAppPreferenceUtilsProvider = inAppPreferenceUtilsProvider;
  }

  @Override
  public InAppProductsTrackManager get() {
    // The arguments must stay in the constructor's order; two of the same type would be swapped
    // without an error, so any reordering of that constructor must be mirrored here.
    return newInstance(dailyPassCheckerProvider.get(), monthlyPassCheckerProvider.get(), aboProductsManagerProvider.get(), paywallStateListenersUpdaterProvider.get(), inAppPurchaseResultManagerProvider.get(), activityProvider.get(), inAppManagerProvider.get(), paywallSystemManagerProvider.get(), discoPianoComposeControllerProvider.get(), pianoEntitlementControllerProvider.get(), pianoPaywallUtilsProvider.get(), inAppPreferenceUtilsProvider.get());
  }

  public static InAppProductsTrackManager_Factory create(Provider<DailyPassChecker> dailyPassCheckerProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider, Provider<AboProductsManager> aboProductsManagerProvider, Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider, Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider, Provider<FragmentActivity> activityProvider, Provider<InAppManager> inAppManagerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<PianoPaywallUtils> pianoPaywallUtilsProvider, Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new InAppProductsTrackManager_Factory(dailyPassCheckerProvider, monthlyPassCheckerProvider, aboProductsManagerProvider, paywallStateListenersUpdaterProvider, inAppPurchaseResultManagerProvider, activityProvider, inAppManagerProvider, paywallSystemManagerProvider, discoPianoComposeControllerProvider, pianoEntitlementControllerProvider, pianoPaywallUtilsProvider, inAppPreferenceUtilsProvider);
  }

  public static InAppProductsTrackManager newInstance(DailyPassChecker dailyPassChecker, MonthlyPassChecker monthlyPassChecker, AboProductsManager aboProductsManager, PaywallStateListenersUpdater paywallStateListenersUpdater, InAppPurchaseResultManager inAppPurchaseResultManager, FragmentActivity activity, InAppManager inAppManager, PaywallSystemManager paywallSystemManager, DiscoPianoComposeController discoPianoComposeController, PianoEntitlementController pianoEntitlementController, PianoPaywallUtils pianoPaywallUtils, InAppPreferenceUtils inAppPreferenceUtils) {
    // Passes the values straight through; no dependency is checked for null here.
    return new InAppProductsTrackManager(dailyPassChecker, monthlyPassChecker, aboProductsManager, paywallStateListenersUpdater, inAppPurchaseResultManager, activity, inAppManager, paywallSystemManager, discoPianoComposeController, pianoEntitlementController, pianoPaywallUtils, inAppPreferenceUtils);
  }
}
