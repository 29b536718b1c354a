/*
 * Dagger factory for FirebaseTrackingEventUtils, whose single dependency is a DiscoTimeUtils.
 * get() resolves that provider and builds a new utils object on each call, while newInstance()
 * builds one from a value already in hand.
 */
package ch.valneza.disco.domain.analytics.firebase;

import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseTrackingEventUtils_Factory implements Factory<FirebaseTrackingEventUtils> {
  private final Provider<DiscoTimeUtils> discoTimeUtilsProvider;

  public FirebaseTrackingEventUtils_Factory(Provider<DiscoTimeUtils> discoTimeUtilsProvider) {
    this.discoTimeUtilsProvider = discoTimeUtilsProvider;
  }

  @Override
  public FirebaseTrackingEventUtils get() {
    // Nothing is cached, so repeated get() calls produce distinct instances.
    return newInstance(discoTimeUtilsProvider.get());
  }

  public static FirebaseTrackingEventUtils_Factory create(
      Provider<DiscoTimeUtils> discoTimeUtilsProvider) {
    return new FirebaseTrackingEventUtils_Factory(discoTimeUtilsProvider);
  }

  public static FirebaseTrackingEventUtils newInstance(DiscoTimeUtils discoTimeUtils) {
    return new FirebaseTrackingEventUtils(discoTimeUtils);
  }
}
