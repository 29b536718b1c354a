/*
 * Builds the ad feature's dependency graph on top of a parent UnityBaseAppComponent and fills the
 * fields of the ad views passed to its inject methods. It can only be created through Builder,
 * which requires the parent, and the constructor then runs initialize once to wire provider chains
 * that read from the parent lazily. The two view-model providers are gathered into a class-keyed
 * map behind one AppViewModelFactory, which is created once per component and shared by every view
 * that receives it. UnityAdViewModel and the Teads views' UnityPreferenceUtils are instead built
 * fresh for each injection.
 */
package ch.valneza.unity.ui.feature.ads.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory_Factory;
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel;
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel_Factory;
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel;
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel_Factory;
import ch.valneza.unity.ui.feature.ads.UnityAdView;
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel;
import ch.valneza.unity.ui.feature.ads.UnityAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView;
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView;
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityTeadsAdView;
import ch.valneza.unity.ui.feature.ads.UnityTeadsAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerUnityAdComponent implements UnityAdComponent {
  /**
   * Parent graph, and the source of every external dependency, whether it is reached through the
   * provider chains or read directly by the inject helpers.
   */
  private final UnityBaseAppComponent unityBaseAppComponent;

  private final DaggerUnityAdComponent unityAdComponent = this;

  /**
   * The provider fields below are assigned only in initialize. Each factory captures the provider
   * objects it is handed, so an input still unassigned at that point would be captured as null.
   */
  private Provider<Application> provideUnityBaseApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AdSizeRepository> provideAdSizeRepositoryProvider;

  private Provider<AppDispatchers> getAppDispatchersProvider;

  private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

  private Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

  private Provider<AdSizesViewModel> adSizesViewModelProvider;

  private Provider<UnityAdsManager> provideAdsManagerProvider;

  private Provider<UnityDataConfig> provideUnityDataConfigProvider;

  private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private Provider<AdConfigViewModel> adConfigViewModelProvider;

  /**
   * Keyed by view-model class, it holds the AdSizesViewModel and AdConfigViewModel providers, and
   * it is the only input to AppViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so the factory is created on the first get and then reused for the
   * life of this component.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Private, so it is reached only through builder().build(), which guarantees a non-null parent.
   * Running initialize here means that every provider field is set before any inject call.
   */
  private DaggerUnityAdComponent(UnityBaseAppComponent unityBaseAppComponentParam) {
    this.unityBaseAppComponent = unityBaseAppComponentParam;
    initialize(unityBaseAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UnityBaseAppComponent unityBaseAppComponentParam) {
    // These adapters ask the parent again on every get and reject a null result.
    this.provideUnityBaseApplicationProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication(unityBaseAppComponentParam);
    this.provideContextProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideContext(unityBaseAppComponentParam);
    this.provideAdSizeRepositoryProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdSizeRepository(unityBaseAppComponentParam);
    this.getAppDispatchersProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_getAppDispatchers(unityBaseAppComponentParam);
    this.provideUnityFBConfigValuesProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityFBConfigValuesProvider(unityBaseAppComponentParam);
    // Combines the context, ad-size repository, dispatcher and Firebase config providers built
    // just above.
    this.adsSizeUseCaseProvider = AdsSizeUseCase_Factory.create(provideContextProvider, provideAdSizeRepositoryProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider);
    this.provideUnityTargetConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTargetConfigProvider(unityBaseAppComponentParam);
    // Both the application provider and the target-config provider are also reused by other chains
    // below.
    this.adSizesViewModelProvider = AdSizesViewModel_Factory.create(provideUnityBaseApplicationProvider, adsSizeUseCaseProvider, provideUnityTargetConfigProvider);
    this.provideAdsManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdsManager(unityBaseAppComponentParam);
    this.provideUnityDataConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDataConfig(unityBaseAppComponentParam);
    this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
    // The same ads-manager provider object fills two of the four factory parameters.
    this.adConfigViewModelProvider = AdConfigViewModel_Factory.create(provideAdsManagerProvider, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, provideAdsManagerProvider);
    // The expected size of 2 matches the two entries put. The raw Provider casts let the typed
    // view-model providers sit in a map of Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AdSizesViewModel.class, (Provider) adSizesViewModelProvider).put(AdConfigViewModel.class, (Provider) adConfigViewModelProvider).build();
    // DoubleCheck memoizes with double-checked locking, so concurrent first gets still see a
    // single factory instance.
    this.appViewModelFactoryProvider = DoubleCheck.provider((Provider) AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each public inject overload delegates to a private helper that sets fields through the view's
   * MembersInjector. The helper's return value is not used.
   */
  @Override
  public void inject(UnityAdView unityAdView) {
    injectUnityAdView(unityAdView);
  }

  @Override
  public void inject(UnityNativeAdView unityNativeAdView) {
    injectUnityNativeAdView(unityNativeAdView);
  }

  @Override
  public void inject(UnityBbwAdView unityBbwAdView) {
    injectUnityBbwAdView(unityBbwAdView);
  }

  @Override
  public void inject(UnityTeadsAdView unityTeadsAdView) {
    injectUnityTeadsAdView(unityTeadsAdView);
  }

  @Override
  public void inject(UnityHybridAdView unityHybridAdView) {
    injectUnityHybridAdView(unityHybridAdView);
  }

  /**
   * Unlike the other overloads, this one sets only the ad status controller, and only when the
   * view has none, so a controller already present is kept and repeated calls change nothing.
   */
  @Override
  public void inject(UnityWaterfallAdView unityWaterfallAdView) {
    // A waterfall built by inflation gets no controller through its constructor, so it takes the
    // shared one and its BBW and Teads slots stay empty for ad-free users too.
    if (unityWaterfallAdView.getAdStatusController() == null) {
      // The controller is read directly from the parent rather than through a provider field. A
      // null value fails here instead of later inside the view.
      unityWaterfallAdView.setAdStatusController(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController()));
    }
  }

  /**
   * Sets the target config, the shared view-model factory, the ad status controller and a new
   * UnityAdViewModel. Each parent value is null-checked as it is read.
   */
  private UnityAdView injectUnityAdView(UnityAdView instance) {
    UnityAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    UnityAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
    UnityAdView_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController()));
    UnityAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
    return instance;
  }

  /**
   * Native views get no view-model factory, only their own UnityAdViewModel and the Firebase
   * config provider read straight from the parent.
   */
  private UnityNativeAdView injectUnityNativeAdView(UnityNativeAdView instance) {
    UnityNativeAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
    UnityNativeAdView_MembersInjector.injectFbConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
    return instance;
  }

  /**
   * BBW views receive only the target config and the shared factory.
   */
  private UnityBbwAdView injectUnityBbwAdView(UnityBbwAdView instance) {
    UnityBbwAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    UnityBbwAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The preference utilities come from unityPreferenceUtils(), a direct construction, not from the
   * provider chain that feeds AdConfigViewModel.
   */
  private UnityTeadsAdView injectUnityTeadsAdView(UnityTeadsAdView instance) {
    UnityTeadsAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    UnityTeadsAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
    UnityTeadsAdView_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
    return instance;
  }

  /**
   * Hybrid views get a fresh UnityAdViewModel, the shared factory and the Firebase config
   * provider, but no target config of their own.
   */
  private UnityHybridAdView injectUnityHybridAdView(UnityHybridAdView instance) {
    UnityHybridAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
    UnityHybridAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
    UnityHybridAdView_MembersInjector.injectFbConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
    return instance;
  }

  /**
   * Returns a new instance on every call, so two views injected by this component never share one.
   * Its three arguments are read from the parent at that moment, and any null throws.
   */
  private UnityAdViewModel unityAdViewModel() {
    return new UnityAdViewModel(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDfpAdsCustomParametersBuilder()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.providePublisherProvidedIdProvider()));
  }

  /**
   * Built anew on each call from the parent's application and data config, both null-checked.
   */
  private UnityPreferenceUtils unityPreferenceUtils() {
    return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
  }

  /**
   * Collects the single required dependency. The setter rejects null at once, and build fails if
   * the setter was never called.
   */
  public static final class Builder {
    private UnityBaseAppComponent unityBaseAppComponent;

    private Builder() {
    }

    public Builder unityBaseAppComponent(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
      return this;
    }

    public UnityAdComponent build() {
      // Throws IllegalStateException naming UnityBaseAppComponent when unityBaseAppComponent(...)
      // was skipped.
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      return new DaggerUnityAdComponent(unityBaseAppComponent);
    }
  }

  /**
   * Turns a parent accessor into a Provider. It caches nothing, so each get calls the parent
   * again, and any caching is left to the parent.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication implements Provider<Application> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws NullPointerException if the parent's accessor returned
      // null.
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
    }
  }

  /**
   * Feeds AdsSizeUseCase its Context input.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideContext implements Provider<Context> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideContext(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
    }
  }

  /**
   * Feeds AdsSizeUseCase its repository input.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdSizeRepository implements Provider<AdSizeRepository> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdSizeRepository(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public AdSizeRepository get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdSizeRepository());
    }
  }

  /**
   * Feeds AdsSizeUseCase its dispatchers input.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_getAppDispatchers implements Provider<AppDispatchers> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_getAppDispatchers(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public AppDispatchers get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
    }
  }

  /**
   * Used only by the AdsSizeUseCase chain. The inject helpers read this value from the parent
   * directly.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityFBConfigValuesProvider implements Provider<UnityFBConfigValuesProvider> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityFBConfigValuesProvider(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityFBConfigValuesProvider get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
    }
  }

  /**
   * Shared by the AdSizesViewModel and AdConfigViewModel chains, while the inject helpers read the
   * target config from the parent directly.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTargetConfigProvider implements Provider<UnityTargetConfig> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTargetConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityTargetConfig get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
    }
  }

  /**
   * Used only for AdConfigViewModel, where it fills two parameters.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdsManager implements Provider<UnityAdsManager> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdsManager(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityAdsManager get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager());
    }
  }

  /**
   * Feeds the UnityPreferenceUtils factory in the AdConfigViewModel chain, together with the
   * application provider.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDataConfig implements Provider<UnityDataConfig> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDataConfig(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityDataConfig get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
    }
  }
}
