/*
 * Dagger factory that produces a CoroutineDispatchers by calling the held BaseDiscoModule each
 * time get() runs. The static create wraps a module in a factory. The static method makes the
 * module call itself, so a component can also call it directly without building a factory.
 */
package ch.valneza.unity.disco.base.di;

import com.quarator.misc.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the app's CoroutineDispatchers through BaseDiscoModule's internal provider (module
 * disco_release).
 */
@DaggerGenerated
public final class BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory implements Factory<CoroutineDispatchers> {
  private final BaseDiscoModule module;

  public BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory(BaseDiscoModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return executorsCoroutineDispatchers$unity_disco_base_release(module);
  }

  public static BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory create(BaseDiscoModule module) {
    return new BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory(module);
  }

  public static CoroutineDispatchers executorsCoroutineDispatchers$unity_disco_base_release(BaseDiscoModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.executorsCoroutineDispatchers$disco_release());
  }
}
