/*
 * Dagger factory for FirebaseCampaignParametersStorage with no dependencies: create() returns one
 * shared factory, and get() and newInstance() build a new storage object on each call.
 */
package ch.valneza.disco.domain.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseCampaignParametersStorage_Factory implements Factory<FirebaseCampaignParametersStorage> {
  @Override
  public FirebaseCampaignParametersStorage get() {
    return newInstance();
  }

  public static FirebaseCampaignParametersStorage_Factory create() {
    // A shared factory is enough because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  // Nothing is kept here, so each call returns a separate storage object.
  public static FirebaseCampaignParametersStorage newInstance() {
    return new FirebaseCampaignParametersStorage();
  }

  public static final class InstanceHolder {
    private static final FirebaseCampaignParametersStorage_Factory INSTANCE = new FirebaseCampaignParametersStorage_Factory();

    private InstanceHolder() {
    }
  }
}
