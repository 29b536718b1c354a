/*
 * Builds AboProductsManager objects for Dagger from a data provider, an ObjectToStringConverter
 * and a MonthlyPassChecker. get() resolves all three providers in constructor order and passes
 * them to newInstance(), which calls the constructor. create() builds the factory, and
 * newInstance() serves code that already holds the values.
 */
package ch.valneza.unity.inapp.domain;

import ch.valneza.unity.inapp.data.AboProductsDataProvider;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AboProductsManager_Factory implements Factory<AboProductsManager> {
  private final Provider<AboProductsDataProvider> productsDataProviderProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  /**
   * Any MonthlyPassChecker this provider returns reads the same static purchase, so a new checker
   * still sees the pass that InAppManager stored.
   */
  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  public AboProductsManager_Factory(Provider<AboProductsDataProvider> productsDataProviderProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    this.productsDataProviderProvider = productsDataProviderProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
  }

  @Override
  public AboProductsManager get() {
    // Each call builds a new manager; the factory holds no built object.
    return newInstance(productsDataProviderProvider.get(), objectToStringConverterProvider.get(), monthlyPassCheckerProvider.get());
  }

  public static AboProductsManager_Factory create(Provider<AboProductsDataProvider> productsDataProviderProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    return new AboProductsManager_Factory(productsDataProviderProvider, objectToStringConverterProvider, monthlyPassCheckerProvider);
  }

  public static AboProductsManager newInstance(AboProductsDataProvider productsDataProvider, ObjectToStringConverter objectToStringConverter, MonthlyPassChecker monthlyPassChecker) {
    return new AboProductsManager(productsDataProvider, objectToStringConverter, monthlyPassChecker);
  }
}
