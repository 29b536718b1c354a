/*
 * Creates ReadArticlesInitializer objects for Dagger, each given a ReadArticlesManager. The
 * manager is held behind a Provider and fetched inside get(), so constructing this factory never
 * resolves the manager.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReadArticlesInitializer_Factory implements Factory<ReadArticlesInitializer> {
  private final Provider<ReadArticlesManager> readArticlesManagerProvider;

  public ReadArticlesInitializer_Factory(
      Provider<ReadArticlesManager> readArticlesManagerProvider) {
    this.readArticlesManagerProvider = readArticlesManagerProvider;
  }

  @Override
  public ReadArticlesInitializer get() {
    return newInstance(readArticlesManagerProvider.get());
  }

  public static ReadArticlesInitializer_Factory create(
      Provider<ReadArticlesManager> readArticlesManagerProvider) {
    return new ReadArticlesInitializer_Factory(readArticlesManagerProvider);
  }

  /**
   * Takes the manager directly, letting callers bypass the Provider; get() delegates here after
   * resolving it.
   */
  public static ReadArticlesInitializer newInstance(ReadArticlesManager readArticlesManager) {
    return new ReadArticlesInitializer(readArticlesManager);
  }
}
