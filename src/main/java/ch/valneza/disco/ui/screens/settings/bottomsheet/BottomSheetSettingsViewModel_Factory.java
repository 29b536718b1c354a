/*
 * Builds BottomSheetSettingsViewModel instances for Dagger from one Provider per constructor
 * dependency. create() or the constructor only stores the eight providers. Each get() pulls a
 * value from every provider and passes them to newInstance(), which makes the actual constructor
 * call, so code that already holds the eight values can call newInstance() directly. The argument
 * order in the constructor, create(), get() and newInstance() must match the view model's
 * constructor exactly.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The annotations only mark the class and silence warnings; they do not change what get() builds.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class BottomSheetSettingsViewModel_Factory implements Factory<BottomSheetSettingsViewModel> {
  // Each field holds a Provider rather than the dependency itself. Whether get() hands the view
  // model a shared or a new object is decided by that provider's binding, not by this class.
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  // Its get() yields the SettingsItemsProvider that becomes the view model's second constructor
  // argument.
  private final Provider<SettingsItemsProvider> settingsItemsProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<PianoEntitlementController> entitlementControllerProvider;

  // The name is used as it stands; it supplies the DiscoAppWebNavigator passed as the sixth
  // argument.
  private final Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  // Only assigns the fields and resolves nothing, so building the factory never touches the
  // dependency graph.
  public BottomSheetSettingsViewModel_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.settingsItemsProvider = settingsItemsProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.entitlementControllerProvider = entitlementControllerProvider;
    this.discAppWebNavigatorProvider = discAppWebNavigatorProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
  }

  @Override
  public BottomSheetSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later providers are never asked and no view model is built.
    return newInstance(topNavigatorControllerProvider.get(), settingsItemsProvider.get(), paywallUserStatusControllerProvider.get(), paywallManagerProvider.get(), entitlementControllerProvider.get(), discAppWebNavigatorProvider.get(), userAccountConfigProvider.get(), bookmarkAccessManagerProvider.get());
  }

  // Static counterpart of the constructor; it returns a factory holding the same eight providers
  // in the same order.
  public static BottomSheetSettingsViewModel_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    return new BottomSheetSettingsViewModel_Factory(topNavigatorControllerProvider, settingsItemsProvider, paywallUserStatusControllerProvider, paywallManagerProvider, entitlementControllerProvider, discAppWebNavigatorProvider, userAccountConfigProvider, bookmarkAccessManagerProvider);
  }

  // Values pass straight to the constructor with no checks, so a null from any provider reaches
  // the view model unchanged.
  public static BottomSheetSettingsViewModel newInstance(
      TopNavigatorController topNavigatorController, SettingsItemsProvider settingsItemsProvider,
      PaywallUserStatusController paywallUserStatusController, PaywallManager paywallManager,
      PianoEntitlementController entitlementController, DiscoAppWebNavigator discAppWebNavigator,
      UserAccountConfigProvider userAccountConfigProvider,
      BookmarkAccessManager bookmarkAccessManager) {
    return new BottomSheetSettingsViewModel(topNavigatorController, settingsItemsProvider, paywallUserStatusController, paywallManager, entitlementController, discAppWebNavigator, userAccountConfigProvider, bookmarkAccessManager);
  }
}
