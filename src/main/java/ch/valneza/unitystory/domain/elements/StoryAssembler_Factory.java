/*
 * Builds StoryAssembler objects from seven providers, one of which supplies a whole set of
 * HtmlBuilder instances used as element handlers. get() resolves six of the providers at once. It
 * wraps the DiscoTimeUtils provider in a Lazy through DoubleCheck, so that dependency is created
 * only when the assembler first asks for it. The values go by position into newInstance(), which
 * calls the StoryAssembler constructor.
 */
package ch.valneza.unitystory.domain.elements;

import android.content.Context;

import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryAssembler_Factory implements Factory<StoryAssembler> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<DiscoTimeUtils> discoTimeUtilsProvider;

  // Supplies a Set of HtmlBuilder, resolved once per get() and handed over whole; which builders
  // it holds is decided by whatever binds the set, not by this class.
  private final Provider<Set<HtmlBuilder>> elementHandlersProvider;

  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public StoryAssembler_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DiscoTimeUtils> discoTimeUtilsProvider,
      Provider<Set<HtmlBuilder>> elementHandlersProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.discoTimeUtilsProvider = discoTimeUtilsProvider;
    this.elementHandlersProvider = elementHandlersProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public StoryAssembler get() {
    // DoubleCheck.lazy defers discoTimeUtilsProvider: the first get() on the returned Lazy calls
    // the provider, and later calls return that same cached value, so the StoryAssembler pays for
    // DiscoTimeUtils only if it uses it.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get(), DoubleCheck.lazy(discoTimeUtilsProvider), elementHandlersProvider.get(), firebaseConfigValuesProvider.get(), userSessionInfoProvider.get(), objectToStringConverterProvider.get());
  }

  public static StoryAssembler_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DiscoTimeUtils> discoTimeUtilsProvider,
      Provider<Set<HtmlBuilder>> elementHandlersProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new StoryAssembler_Factory(ctxProvider, unityTargetConfigProvider, discoTimeUtilsProvider, elementHandlersProvider, firebaseConfigValuesProvider, userSessionInfoProvider, objectToStringConverterProvider);
  }

  // Takes a Lazy rather than a DiscoTimeUtils, so a direct caller must wrap the value itself, for
  // example with DoubleCheck.lazy over a provider.
  public static StoryAssembler newInstance(Context ctx, UnityTargetConfig unityTargetConfig,
      Lazy<DiscoTimeUtils> discoTimeUtils, Set<HtmlBuilder> elementHandlers,
      UnityFBConfigValuesProvider firebaseConfigValues, UnityUserSessionInfo userSessionInfo,
      ObjectToStringConverter objectToStringConverter) {
    return new StoryAssembler(ctx, unityTargetConfig, discoTimeUtils, elementHandlers, firebaseConfigValues, userSessionInfo, objectToStringConverter);
  }
}
