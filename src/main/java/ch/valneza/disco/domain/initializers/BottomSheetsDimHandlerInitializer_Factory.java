/*
 * Builds BottomSheetsDimHandlerInitializer objects from a provider of BottomSheetsDimHandler. The
 * constructor or the static create method fixes that provider for the factory's lifetime, and get
 * resolves it and passes the result to newInstance.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.misc.ui.BottomSheetsDimHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetsDimHandlerInitializer_Factory implements Factory<BottomSheetsDimHandlerInitializer> {
  private final Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider;

  public BottomSheetsDimHandlerInitializer_Factory(
      Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider) {
    this.bottomSheetsDimHandlerProvider = bottomSheetsDimHandlerProvider;
  }

  @Override
  public BottomSheetsDimHandlerInitializer get() {
    // A new initializer is built on every call. The handler it receives is new or shared only as
    // the provider decides, and a null provider field makes this call throw a
    // NullPointerException.
    return newInstance(bottomSheetsDimHandlerProvider.get());
  }

  public static BottomSheetsDimHandlerInitializer_Factory create(
      Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider) {
    return new BottomSheetsDimHandlerInitializer_Factory(bottomSheetsDimHandlerProvider);
  }

  public static BottomSheetsDimHandlerInitializer newInstance(
      BottomSheetsDimHandler bottomSheetsDimHandler) {
    return new BottomSheetsDimHandlerInitializer(bottomSheetsDimHandler);
  }
}
