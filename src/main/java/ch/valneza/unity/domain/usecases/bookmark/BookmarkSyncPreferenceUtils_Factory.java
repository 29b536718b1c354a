/*
 * Dagger factory behind BookmarkSyncPreferenceUtils's @Inject constructor. create stores the
 * Context and UnityDataConfig providers, and get() passes their current values to newInstance,
 * which returns a new object each time. Separate instances still read and write the same two keys.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import android.content.Context;
import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookmarkSyncPreferenceUtils over the application context and data config, resolved on every get() call.
 */
@DaggerGenerated
public final class BookmarkSyncPreferenceUtils_Factory implements Factory<BookmarkSyncPreferenceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UnityDataConfig> dataConfigProvider;

  public BookmarkSyncPreferenceUtils_Factory(Provider<Context> contextProvider,
      Provider<UnityDataConfig> dataConfigProvider) {
    this.contextProvider = contextProvider;
    this.dataConfigProvider = dataConfigProvider;
  }

  @Override
  public BookmarkSyncPreferenceUtils get() {
    // The context is resolved before the data config, in the constructor's parameter order.
    return newInstance(contextProvider.get(), dataConfigProvider.get());
  }

  public static BookmarkSyncPreferenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<UnityDataConfig> dataConfigProvider) {
    return new BookmarkSyncPreferenceUtils_Factory(contextProvider, dataConfigProvider);
  }

  public static BookmarkSyncPreferenceUtils newInstance(Context context, UnityDataConfig dataConfig) {
    return new BookmarkSyncPreferenceUtils(context, dataConfig);
  }
}
