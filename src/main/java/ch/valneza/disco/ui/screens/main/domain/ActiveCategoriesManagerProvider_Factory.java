/*
 * Creates ActiveCategoriesManagerProvider objects, which need no dependencies. create returns one
 * shared factory held in InstanceHolder, whose static field the JVM initializes on first access,
 * while get still builds a new provider object per call.
 */
package ch.valneza.disco.ui.screens.main.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActiveCategoriesManagerProvider_Factory implements Factory<ActiveCategoriesManagerProvider> {
  @Override
  public ActiveCategoriesManagerProvider get() {
    return newInstance();
  }

  public static ActiveCategoriesManagerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveCategoriesManagerProvider newInstance() {
    return new ActiveCategoriesManagerProvider();
  }

  public static final class InstanceHolder {
    private static final ActiveCategoriesManagerProvider_Factory INSTANCE = new ActiveCategoriesManagerProvider_Factory();

    private InstanceHolder() {
    }
  }
}
