/*
 * Supplies the LoginFragmentListener binding. get() takes a PaywallLoginListenerImpl from its
 * provider and hands it to ActivityModule's loginFragmentListener$disco_release, then returns
 * whatever that method gives back. Nothing is cached here, so every get() asks the provider and
 * calls the module method again.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_LoginFragmentListener$disco_releaseFactory implements Factory<LoginFragmentListener> {
  private final ActivityModule module;

  private final Provider<PaywallLoginListenerImpl> paywallLoginListenerProvider;

  public ActivityModule_LoginFragmentListener$disco_releaseFactory(ActivityModule module,
      Provider<PaywallLoginListenerImpl> paywallLoginListenerProvider) {
    this.module = module;
    this.paywallLoginListenerProvider = paywallLoginListenerProvider;
  }

  @Override
  public LoginFragmentListener get() {
    return loginFragmentListener$disco_release(module, paywallLoginListenerProvider.get());
  }

  public static ActivityModule_LoginFragmentListener$disco_releaseFactory create(ActivityModule module,
      Provider<PaywallLoginListenerImpl> paywallLoginListenerProvider) {
    return new ActivityModule_LoginFragmentListener$disco_releaseFactory(module, paywallLoginListenerProvider);
  }

  /**
   * Lets code that already holds an ActivityModule and a listener reach the binding without
   * building a factory; get() delegates here.
   */
  public static LoginFragmentListener loginFragmentListener$disco_release(ActivityModule instance, PaywallLoginListenerImpl paywallLoginListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null listener.
    return Preconditions.checkNotNullFromProvides(instance.loginFragmentListener$disco_release(paywallLoginListener));
  }
}
