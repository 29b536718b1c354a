/*
 * Dagger factory for CategoryItemsListContainer, which needs no dependencies. create always
 * returns the single factory kept in InstanceHolder, built when that holder class is first loaded,
 * while get and newInstance construct a new container on each call.
 */
package ch.valneza.unitysdk.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryItemsListContainer_Factory implements Factory<CategoryItemsListContainer> {
  @Override
  public CategoryItemsListContainer get() {
    return newInstance();
  }

  public static CategoryItemsListContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryItemsListContainer newInstance() {
    return new CategoryItemsListContainer();
  }

  public static final class InstanceHolder {
    private static final CategoryItemsListContainer_Factory INSTANCE = new CategoryItemsListContainer_Factory();

    private InstanceHolder() {}
  }
}
