/*
 * A Dagger MembersInjector for FullscreenSlideshowFragment. It holds one Provider per injected
 * field, and injectMembers takes a value from each provider and writes it straight into the
 * fragment's public field. Each static inject method writes a single field and can also be called
 * on its own.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.lifecycle.ViewModelProvider.Factory;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FullscreenSlideshowFragment_MembersInjector implements MembersInjector<FullscreenSlideshowFragment> {
  /**
   * Each provider is asked once per injectMembers call, so whether instances are shared depends on
   * the scope of its binding.
   */
  private final Provider<Factory> vmFactoryProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<LinkStyleProvider> linkStyleProvider;

  /**
   * The providers are only stored here; none of them is called until injectMembers.
   */
  public FullscreenSlideshowFragment_MembersInjector(Provider<Factory> vmFactoryProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<LinkStyleProvider> linkStyleProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.linkStyleProvider = linkStyleProvider;
  }

  /**
   * A static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<FullscreenSlideshowFragment> create(Provider<Factory> vmFactoryProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<LinkStyleProvider> linkStyleProvider) {
    return new FullscreenSlideshowFragment_MembersInjector(vmFactoryProvider, unityTargetConfigProvider, trackingManagerProvider, linkStyleProvider);
  }

  /**
   * Sets vmFactory, unityTargetConfig, trackingManager and linkStyle in that order, so a provider
   * that throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(FullscreenSlideshowFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLinkStyle(instance, linkStyleProvider.get());
  }

  /**
   * The annotation names the field that this method writes.
   */
  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.vmFactory")
  public static void injectVmFactory(FullscreenSlideshowFragment instance, Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(FullscreenSlideshowFragment instance, UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.trackingManager")
  public static void injectTrackingManager(FullscreenSlideshowFragment instance, UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment.linkStyle")
  public static void injectLinkStyle(FullscreenSlideshowFragment instance, LinkStyleProvider linkStyle) {
    instance.linkStyle = linkStyle;
  }
}
