/*
 * Dagger factory for FirebaseAppOpenEventManager, which needs no dependencies: there is a single
 * factory object, and each get() makes a new manager.
 */
package ch.valneza.disco.domain.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseAppOpenEventManager_Factory implements Factory<FirebaseAppOpenEventManager> {
  @Override
  public FirebaseAppOpenEventManager get() {
    return newInstance();
  }

  public static FirebaseAppOpenEventManager_Factory create() {
    // Always hands out the same factory, created lazily through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  // A new event manager on each call.
  public static FirebaseAppOpenEventManager newInstance() {
    return new FirebaseAppOpenEventManager();
  }

  public static final class InstanceHolder {
    private static final FirebaseAppOpenEventManager_Factory INSTANCE = new FirebaseAppOpenEventManager_Factory();

    private InstanceHolder() {
    }
  }
}
