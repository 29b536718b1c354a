/*
 * Assembles UrlUtils for the dependency graph from a Context, the EndpointConfigUtils, a
 * FirebaseConfigValuesProvider, an object-to-string converter, the Unity preference utilities and
 * the bookmark sync preference utilities. The constructor or create keeps one provider per
 * collaborator. get asks each for a value and passes the six results through newInstance to the
 * UrlUtils constructor. The first dependency is a plain Context, and no built instance is kept, so
 * each get yields a new UrlUtils.
 */
package ch.valneza.disco.misc.utils;

import android.content.Context;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UrlUtils_Factory implements Factory<UrlUtils> {
  /**
   * Typed as Context rather than Activity or Application, so whichever Context binding the graph
   * supplies is used.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider;

  public UrlUtils_Factory(Provider<Context> contextProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.bookmarkSyncPreferenceUtilsProvider = bookmarkSyncPreferenceUtilsProvider;
  }

  @Override
  public UrlUtils get() {
    // Providers are called in argument order, from the Context through the bookmark sync
    // utilities. An exception from any of them stops construction before UrlUtils is created.
    return newInstance(contextProvider.get(), endpointConfigUtilsProvider.get(), firebaseConfigValuesProvider.get(), objectToStringConverterProvider.get(), unityPreferenceUtilsProvider.get(), bookmarkSyncPreferenceUtilsProvider.get());
  }

  /**
   * Returns a new factory on each call; it does not reuse an instance.
   */
  public static UrlUtils_Factory create(Provider<Context> contextProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider) {
    return new UrlUtils_Factory(contextProvider, endpointConfigUtilsProvider, firebaseConfigValuesProvider, objectToStringConverterProvider, unityPreferenceUtilsProvider, bookmarkSyncPreferenceUtilsProvider);
  }

  /**
   * Builds from ready values without providers; the six arguments must follow the constructor
   * order shown.
   */
  public static UrlUtils newInstance(Context context,
      EndpointConfigUtils endpointConfigUtils,
      FirebaseConfigValuesProvider firebaseConfigValues,
      ObjectToStringConverter objectToStringConverter,
      UnityPreferenceUtils unityPreferenceUtils,
      BookmarkSyncPreferenceUtils bookmarkSyncPreferenceUtils) {
    return new UrlUtils(context, endpointConfigUtils, firebaseConfigValues, objectToStringConverter, unityPreferenceUtils, bookmarkSyncPreferenceUtils);
  }
}
