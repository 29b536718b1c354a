/*
 * Supplies CategoryNameProvider instances for Dagger: create always returns one shared factory
 * held by InstanceHolder, while each get or newInstance call builds a new provider that needs no
 * dependencies.
 */
package ch.valneza.disco.domain.feeds.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CategoryNameProvider_Factory implements Factory<CategoryNameProvider> {
  @Override
  public CategoryNameProvider get() {
    return newInstance();
  }

  public static CategoryNameProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryNameProvider newInstance() {
    return new CategoryNameProvider();
  }

  public static final class InstanceHolder {
    private static final CategoryNameProvider_Factory INSTANCE = new CategoryNameProvider_Factory();

    private InstanceHolder() {}
  }
}
