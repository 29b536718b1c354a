/*
 * Creates a StringProvider from the Application, fetching it from its provider and constructing a
 * new StringProvider on each get(). create() wraps the provider, and newInstance takes the
 * Application directly.
 */
package ch.valneza.unity.domain.misc.string;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Application> applicationProvider;

  public StringProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static StringProvider_Factory create(Provider<Application> applicationProvider) {
    return new StringProvider_Factory(applicationProvider);
  }

  /**
   * Plain constructor call with no caching, so any sharing of the instance has to come from how
   * the component uses this factory.
   */
  public static StringProvider newInstance(Application application) {
    return new StringProvider(application);
  }
}
