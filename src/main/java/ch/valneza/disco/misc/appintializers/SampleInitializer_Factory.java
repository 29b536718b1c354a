/*
 * Creates SampleInitializer objects for Dagger, each receiving a UrlParamsProcessor. The processor
 * is resolved through its Provider on every get() call and then passed to newInstance(), which
 * only invokes the constructor.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SampleInitializer_Factory implements Factory<SampleInitializer> {
  private final Provider<UrlParamsProcessor> urlParamsProcessorProvider;

  public SampleInitializer_Factory(Provider<UrlParamsProcessor> urlParamsProcessorProvider) {
    this.urlParamsProcessorProvider = urlParamsProcessorProvider;
  }

  @Override
  public SampleInitializer get() {
    return newInstance(urlParamsProcessorProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static SampleInitializer_Factory create(
      Provider<UrlParamsProcessor> urlParamsProcessorProvider) {
    return new SampleInitializer_Factory(urlParamsProcessorProvider);
  }

  public static SampleInitializer newInstance(UrlParamsProcessor urlParamsProcessor) {
    return new SampleInitializer(urlParamsProcessor);
  }
}
