/*
 * Creates a UnityStringSource on top of a StringProvider. Each get() asks the StringProvider
 * provider once and constructs a new source from it; newInstance skips the provider for callers
 * already holding a StringProvider.
 */
package ch.valneza.unity.domain.misc.string;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStringSource_Factory implements Factory<UnityStringSource> {
  private final Provider<StringProvider> stringProvider;

  public UnityStringSource_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public UnityStringSource get() {
    return newInstance(stringProvider.get());
  }

  public static UnityStringSource_Factory create(Provider<StringProvider> stringProvider) {
    return new UnityStringSource_Factory(stringProvider);
  }

  /**
   * No caching here; two calls give two separate sources.
   */
  public static UnityStringSource newInstance(StringProvider stringProvider) {
    return new UnityStringSource(stringProvider);
  }
}
