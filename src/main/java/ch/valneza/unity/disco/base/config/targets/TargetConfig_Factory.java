/*
 * Builds a TargetConfig on demand: get takes a Context from the stored provider and passes it to
 * newInstance, which calls the constructor. Every get constructs a separate TargetConfig.
 */
package ch.valneza.unity.disco.base.config.targets;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TargetConfig_Factory implements Factory<TargetConfig> {
  private final Provider<Context> contextProvider;

  public TargetConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TargetConfig get() {
    return newInstance(contextProvider.get());
  }

  public static TargetConfig_Factory create(Provider<Context> contextProvider) {
    return new TargetConfig_Factory(contextProvider);
  }

  public static TargetConfig newInstance(Context context) {
    return new TargetConfig(context);
  }
}
