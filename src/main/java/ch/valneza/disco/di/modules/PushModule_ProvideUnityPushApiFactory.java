/*
 * Creates the UnityPushApi by passing the provided Context to PushModule.provideUnityPushApi. That
 * module method is marked @AppScope, so the component keeps one instance, although this factory
 * builds a new one on each get().
 */
package ch.valneza.disco.di.modules;

import android.content.Context;

import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PushModule_ProvideUnityPushApiFactory implements Factory<UnityPushApi> {
  private final PushModule module;

  private final Provider<Context> contextProvider;

  public PushModule_ProvideUnityPushApiFactory(PushModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnityPushApi get() {
    return provideUnityPushApi(module, contextProvider.get());
  }

  public static PushModule_ProvideUnityPushApiFactory create(PushModule module,
      Provider<Context> contextProvider) {
    return new PushModule_ProvideUnityPushApiFactory(module, contextProvider);
  }

  public static UnityPushApi provideUnityPushApi(PushModule instance, Context context) {
    // A null UnityPushApi from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityPushApi(context));
  }
}
