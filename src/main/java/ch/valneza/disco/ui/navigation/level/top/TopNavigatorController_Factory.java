/*
 * Creates TopNavigatorController objects for Dagger from seven providers: the LocalCiceroneHolder,
 * Activity, FragmentManager, MainNavigationControllerProvider, PaywallSystemManager,
 * PianoEventsLogger and UserAccountConfigProvider. The constructor and create only store the
 * providers. Each get call resolves all seven in parameter order and passes the values to
 * newInstance, which builds a new controller every time.
 */
package ch.valneza.disco.ui.navigation.level.top;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TopNavigatorController_Factory implements Factory<TopNavigatorController> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Despite the field name, this is a Provider whose get yields a MainNavigationControllerProvider
   * instance. It is unwrapped once per controller built, unlike the holder provider that
   * MainNavigationControllerProvider_Factory passes on unresolved.
   */
  private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PianoEventsLogger> painoEventsLoggerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  public TopNavigatorController_Factory(Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<Activity> activityProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoEventsLogger> painoEventsLoggerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.painoEventsLoggerProvider = painoEventsLoggerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
  }

  /**
   * Arguments are evaluated left to right, so the cicerone holder is requested first and the user
   * account config last. The holder is fetched eagerly here, whereas
   * MainNavigationControllerProvider receives its holder provider unresolved.
   */
  @Override
  public TopNavigatorController get() {
    return newInstance(ciceroneHolderProvider.get(), activityProvider.get(), fragmentManagerProvider.get(), mainNavigationControllerProvider.get(), paywallSystemManagerProvider.get(), painoEventsLoggerProvider.get(), userAccountConfigProvider.get());
  }

  /**
   * Static wrapper that only stores the providers; no dependency is looked up until get.
   */
  public static TopNavigatorController_Factory create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<Activity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoEventsLogger> painoEventsLoggerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    return new TopNavigatorController_Factory(ciceroneHolderProvider, activityProvider, fragmentManagerProvider, mainNavigationControllerProvider, paywallSystemManagerProvider, painoEventsLoggerProvider, userAccountConfigProvider);
  }

  /**
   * Builds the controller straight from resolved values, with parameters in the same order as the
   * TopNavigatorController constructor; since all seven types differ, a swapped argument will not
   * compile.
   */
  public static TopNavigatorController newInstance(LocalCiceroneHolder ciceroneHolder,
      Activity activity, FragmentManager fragmentManager,
      MainNavigationControllerProvider mainNavigationControllerProvider,
      PaywallSystemManager paywallSystemManager, PianoEventsLogger painoEventsLogger,
      UserAccountConfigProvider userAccountConfigProvider) {
    return new TopNavigatorController(ciceroneHolder, activity, fragmentManager, mainNavigationControllerProvider, paywallSystemManager, painoEventsLogger, userAccountConfigProvider);
  }
}
