/*
 * Dagger's constructor-injection factory for ShareIntentBroadcastReceiver. It holds providers for
 * the ApplicationStateManager and the Context, and each get() resolves both and builds a new
 * receiver through newInstance.
 */
package ch.valneza.disco.domain.sharing;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareIntentBroadcastReceiver_Factory implements Factory<ShareIntentBroadcastReceiver> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<Context> contextProvider;

  public ShareIntentBroadcastReceiver_Factory(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<Context> contextProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareIntentBroadcastReceiver get() {
    // Arguments are fetched in the constructor's order, state manager first, and no receiver is
    // reused between calls.
    return newInstance(applicationStateManagerProvider.get(), contextProvider.get());
  }

  public static ShareIntentBroadcastReceiver_Factory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<Context> contextProvider) {
    return new ShareIntentBroadcastReceiver_Factory(applicationStateManagerProvider, contextProvider);
  }

  public static ShareIntentBroadcastReceiver newInstance(
      ApplicationStateManager applicationStateManager, Context context) {
    // newInstance makes no null check, unlike the module-provided bindings; it only passes the two
    // values on.
    return new ShareIntentBroadcastReceiver(applicationStateManager, context);
  }
}
