/*
 * Fills the two injected fields of an OfflinePromptFragment, connectivityListenerDelegate and
 * discoPreferences, from Dagger providers held by this MembersInjector. The constructor or create
 * captures the providers once. Each injectMembers call then fetches one value from each provider
 * and hands it to a static inject method that only assigns the field. Those static methods also
 * accept ready-made values, so a single field can be set without going through the providers.
 */
package ch.valneza.disco.ui.screens.offlinedialog;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflinePromptFragment_MembersInjector implements MembersInjector<OfflinePromptFragment> {
  // The provider is read on every injectMembers call rather than once here, so whether fragments
  // share one delegate or get fresh ones depends on how the binding is scoped in the component.
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public OfflinePromptFragment_MembersInjector(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  public static MembersInjector<OfflinePromptFragment> create(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new OfflinePromptFragment_MembersInjector(connectivityListenerDelegateProvider, discoPreferencesProvider);
  }

  @Override
  public void injectMembers(OfflinePromptFragment instance) {
    // The delegate is fetched and assigned before the preferences; the two assignments do not
    // depend on each other, so reordering only changes when each provider's get runs.
    injectConnectivityListenerDelegate(instance, connectivityListenerDelegateProvider.get());
    injectDiscoPreferences(instance, discoPreferencesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment.connectivityListenerDelegate")
  public static void injectConnectivityListenerDelegate(OfflinePromptFragment instance,
      ConnectivityListenerDelegate connectivityListenerDelegate) {
    // This writes the field directly, so the field must not be private in OfflinePromptFragment; a
    // null argument is stored as is, with no check.
    instance.connectivityListenerDelegate = connectivityListenerDelegate;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment.discoPreferences")
  public static void injectDiscoPreferences(OfflinePromptFragment instance,
      DiscoPreferences discoPreferences) {
    instance.discoPreferences = discoPreferences;
  }
}
