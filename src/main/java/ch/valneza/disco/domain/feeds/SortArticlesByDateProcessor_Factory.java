/*
 * Supplies SortArticlesByDateProcessor to Dagger from a UnityStringSource, time utilities and an
 * Android Context. The stored providers are resolved on every get() and passed to the processor
 * constructor in that order. newInstance does the same from values the caller already holds.
 */
package ch.valneza.disco.domain.feeds;

import android.content.Context;

import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SortArticlesByDateProcessor_Factory implements Factory<SortArticlesByDateProcessor> {
  /**
   * This is UnityStringSource, not the StringProvider that the other factories in this package
   * inject.
   */
  private final Provider<UnityStringSource> unityStringSourceProvider;

  private final Provider<DiscoTimeUtils> timeUtilsProvider;

  /**
   * The Context comes from whatever binding the graph supplies for android.content.Context; this
   * class does not choose which kind of context that is.
   */
  private final Provider<Context> contextProvider;

  public SortArticlesByDateProcessor_Factory(
      Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<Context> contextProvider) {
    this.unityStringSourceProvider = unityStringSourceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SortArticlesByDateProcessor get() {
    return new SortArticlesByDateProcessor(
        unityStringSourceProvider.get(), timeUtilsProvider.get(), contextProvider.get());
  }

  public static SortArticlesByDateProcessor_Factory create(
      Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<Context> contextProvider) {
    return new SortArticlesByDateProcessor_Factory(
        unityStringSourceProvider, timeUtilsProvider, contextProvider);
  }

  /** Proxies {@link SortArticlesByDateProcessor#SortArticlesByDateProcessor} */
  public static SortArticlesByDateProcessor newInstance(
      UnityStringSource unityStringSource, DiscoTimeUtils timeUtils, Context context) {
    // Calls the constructor directly. All three types differ, so a misordered call does not
    // compile.
    return new SortArticlesByDateProcessor(unityStringSource, timeUtils, context);
  }
}
