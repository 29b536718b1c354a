/*
 * Injects ten dependencies into the fields of an InAppDetailsFragment for Dagger. The component
 * builds the injector through create, with one provider per field. injectMembers then resolves
 * every provider and hands each value to a static inject method, which assigns it straight to the
 * matching fragment field. Because the fields are written directly, they must stay non-private on
 * the fragment, and they are set only once injectMembers has run on that instance. The static
 * inject methods also let generated code set a single field from an already resolved value.
 */
package ch.valneza.unity.inapp.ui;

import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.AboItemsController;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager;
import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppDetailsFragment_MembersInjector implements MembersInjector<InAppDetailsFragment> {
  // Each field keeps a provider rather than a value, so every injectMembers call does a fresh
  // lookup and the same injector can serve several fragment instances.
  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider;

  private final Provider<AboItemsController> aboItemsControllerProvider;

  private final Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  // Supplies the InAppFragmentListener that ends up in the fragment's aboFragmentListener field.
  private final Provider<InAppFragmentListener> aboFragmentListenerProvider;

  private final Provider<AboActiveContainer> aboActiveContainerProvider;

  // MonthlyPassChecker is also a dependency of InAppManager, so the fragment can reach one through
  // both paths. Whether the two are the same object depends on the binding's scope.
  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  // Parameter order fixes which provider fills which field, and create passes them in the same
  // order.
  public InAppDetailsFragment_MembersInjector(
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider,
      Provider<AboItemsController> aboItemsControllerProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppFragmentListener> aboFragmentListenerProvider,
      Provider<AboActiveContainer> aboActiveContainerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.inAppPurchaseResultManagerProvider = inAppPurchaseResultManagerProvider;
    this.aboItemsControllerProvider = aboItemsControllerProvider;
    this.baseStatisticsManagerProvider = baseStatisticsManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.aboFragmentListenerProvider = aboFragmentListenerProvider;
    this.aboActiveContainerProvider = aboActiveContainerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on the interface. This
  // is the entry point the component uses.
  public static MembersInjector<InAppDetailsFragment> create(
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider,
      Provider<AboItemsController> aboItemsControllerProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppFragmentListener> aboFragmentListenerProvider,
      Provider<AboActiveContainer> aboActiveContainerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    return new InAppDetailsFragment_MembersInjector(aboProductsManagerProvider, inAppPurchaseResultManagerProvider, aboItemsControllerProvider, baseStatisticsManagerProvider, userStatusProvider, paywallStateListenersUpdaterProvider, inAppManagerProvider, aboFragmentListenerProvider, aboActiveContainerProvider, monthlyPassCheckerProvider);
  }

  // Resolves providers and assigns fields one at a time in declaration order, product manager
  // first and monthly pass checker last. If a provider throws, the fields earlier in the order are
  // already set and the rest keep their previous values.
  @Override
  public void injectMembers(InAppDetailsFragment instance) {
    injectAboProductsManager(instance, aboProductsManagerProvider.get());
    injectInAppPurchaseResultManager(instance, inAppPurchaseResultManagerProvider.get());
    injectAboItemsController(instance, aboItemsControllerProvider.get());
    injectBaseStatisticsManager(instance, baseStatisticsManagerProvider.get());
    // userStatusProvider here is the injector's provider field. The fragment field of the same
    // name receives the resolved value.
    injectUserStatusProvider(instance, userStatusProvider.get());
    injectPaywallStateListenersUpdater(instance, paywallStateListenersUpdaterProvider.get());
    injectInAppManager(instance, inAppManagerProvider.get());
    injectAboFragmentListener(instance, aboFragmentListenerProvider.get());
    injectAboActiveContainer(instance, aboActiveContainerProvider.get());
    injectMonthlyPassChecker(instance, monthlyPassCheckerProvider.get());
  }

  // The annotation records the fully qualified field this method writes, so Dagger can match the
  // method to the fragment's injected field.
  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboProductsManager")
  public static void injectAboProductsManager(InAppDetailsFragment instance,
      AboProductsManager aboProductsManager) {
    // Plain assignment with no null check here, so whatever the provider returned ends up in the
    // field.
    instance.aboProductsManager = aboProductsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.inAppPurchaseResultManager")
  public static void injectInAppPurchaseResultManager(InAppDetailsFragment instance,
      InAppPurchaseResultManager inAppPurchaseResultManager) {
    instance.inAppPurchaseResultManager = inAppPurchaseResultManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboItemsController")
  public static void injectAboItemsController(InAppDetailsFragment instance,
      AboItemsController aboItemsController) {
    instance.aboItemsController = aboItemsController;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.baseStatisticsManager")
  public static void injectBaseStatisticsManager(InAppDetailsFragment instance,
      BaseStatisticsManager baseStatisticsManager) {
    instance.baseStatisticsManager = baseStatisticsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.userStatusProvider")
  public static void injectUserStatusProvider(InAppDetailsFragment instance,
      UserStatusProvider userStatusProvider) {
    instance.userStatusProvider = userStatusProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.paywallStateListenersUpdater")
  public static void injectPaywallStateListenersUpdater(InAppDetailsFragment instance,
      PaywallStateListenersUpdater paywallStateListenersUpdater) {
    instance.paywallStateListenersUpdater = paywallStateListenersUpdater;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.inAppManager")
  public static void injectInAppManager(InAppDetailsFragment instance, InAppManager inAppManager) {
    instance.inAppManager = inAppManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboFragmentListener")
  public static void injectAboFragmentListener(InAppDetailsFragment instance,
      InAppFragmentListener aboFragmentListener) {
    instance.aboFragmentListener = aboFragmentListener;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboActiveContainer")
  public static void injectAboActiveContainer(InAppDetailsFragment instance,
      AboActiveContainer aboActiveContainer) {
    instance.aboActiveContainer = aboActiveContainer;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.monthlyPassChecker")
  public static void injectMonthlyPassChecker(InAppDetailsFragment instance,
      MonthlyPassChecker monthlyPassChecker) {
    // This is the last field set in injectMembers, so once it is assigned every injected field of
    // the fragment has been filled.
    instance.monthlyPassChecker = monthlyPassChecker;
  }
}
