/*
 * Dagger factory for DiscoCategoryItemsListContainer with no dependencies: create() returns one
 * shared factory object, while get() and newInstance() construct a new container on every call.
 */
package ch.valneza.disco.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoCategoryItemsListContainer_Factory implements Factory<DiscoCategoryItemsListContainer> {
  // Nothing is cached here, so any reuse of a container must come from whoever holds this factory.
  @Override
  public DiscoCategoryItemsListContainer get() {
    return newInstance();
  }

  public static DiscoCategoryItemsListContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoCategoryItemsListContainer newInstance() {
    return new DiscoCategoryItemsListContainer();
  }

  // The JVM initialises INSTANCE only when InstanceHolder is first touched (the first create()
  // call), and class initialisation makes that thread-safe.
  public static final class InstanceHolder {
    private static final DiscoCategoryItemsListContainer_Factory INSTANCE = new DiscoCategoryItemsListContainer_Factory();

    private InstanceHolder() {
    }
  }
}
