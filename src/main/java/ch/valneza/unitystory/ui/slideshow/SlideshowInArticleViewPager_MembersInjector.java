/*
 * A Dagger MembersInjector for SlideshowInArticleViewPager. It keeps a Provider for the view
 * model, the target config, the preference utils and the link style provider. injectMembers pulls
 * one value from each provider and assigns it straight to the view's lateinit property, which is
 * why those properties are public. The view triggers this through its component in init, before it
 * uses any of the fields. Each static inject method sets a single property.
 */
package ch.valneza.unitystory.ui.slideshow;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SlideshowInArticleViewPager_MembersInjector implements MembersInjector<SlideshowInArticleViewPager> {
  /**
   * Each of these providers is asked once per injectMembers call; whether the same instance comes
   * back depends on the binding's scope.
   */
  private final Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<LinkStyleProvider> linkStyleProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public SlideshowInArticleViewPager_MembersInjector(Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<LinkStyleProvider> linkStyleProvider) {
    this.slideshowViewPagerViewModelProvider = slideshowViewPagerViewModelProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.linkStyleProvider = linkStyleProvider;
  }

  /**
   * A static factory that returns the same injector as the constructor.
   */
  public static MembersInjector<SlideshowInArticleViewPager> create(Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<LinkStyleProvider> linkStyleProvider) {
    return new SlideshowInArticleViewPager_MembersInjector(slideshowViewPagerViewModelProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, linkStyleProvider);
  }

  /**
   * Writes slideshowViewPagerViewModel, unityTargetConfig, unityPreferenceUtils and linkStyle in
   * that order, so a provider that throws leaves every later property uninitialised.
   */
  @Override
  public void injectMembers(SlideshowInArticleViewPager instance) {
    injectSlideshowViewPagerViewModel(instance, slideshowViewPagerViewModelProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectLinkStyle(instance, linkStyleProvider.get());
  }

  /**
   * The annotation names the property that this method assigns.
   */
  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.slideshowViewPagerViewModel")
  public static void injectSlideshowViewPagerViewModel(SlideshowInArticleViewPager instance, SlideshowViewPagerViewModel slideshowViewPagerViewModel) {
    instance.slideshowViewPagerViewModel = slideshowViewPagerViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.unityTargetConfig")
  public static void injectUnityTargetConfig(SlideshowInArticleViewPager instance, UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(SlideshowInArticleViewPager instance, UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager.linkStyle")
  public static void injectLinkStyle(SlideshowInArticleViewPager instance, LinkStyleProvider linkStyle) {
    instance.linkStyle = linkStyle;
  }
}
