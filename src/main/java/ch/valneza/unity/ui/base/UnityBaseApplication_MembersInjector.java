/*
 * Sets the four injected fields of UnityBaseApplication from providers handed in at construction.
 * injectMembers asks each provider for a value in a fixed order: state manager, remote-config
 * manager, ads manager, then initializers. Each value is written through the matching static
 * setter. The static setters can also be called directly with ready values, as
 * DaggerUnityBaseAppComponent.inject does, which bypasses this class's providers entirely.
 */
package ch.valneza.unity.ui.base;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class UnityBaseApplication_MembersInjector implements MembersInjector<UnityBaseApplication> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnityInitializers> unityInitializersProvider;

  public UnityBaseApplication_MembersInjector(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unityInitializersProvider = unityInitializersProvider;
  }

  /**
   * Same as the constructor; nothing is fetched from the providers until injectMembers runs.
   */
  public static MembersInjector<UnityBaseApplication> create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider) {
    return new UnityBaseApplication_MembersInjector(applicationStateManagerProvider, firebaseConfigManagerProvider, adsManagerProvider, unityInitializersProvider);
  }

  /**
   * Used only when something calls injectMembers on this object; the component's inject calls the
   * static setters itself instead.
   */
  @Override
  public void injectMembers(UnityBaseApplication instance) {
    // A get() call here is what builds each object when its provider builds on first request, so
    // this order is also the build order.
    injectApplicationStateManager(instance, applicationStateManagerProvider.get());
    injectFirebaseConfigManager(instance, firebaseConfigManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectUnityInitializers(instance, unityInitializersProvider.get());
  }

  /**
   * The annotation records which field the setter fills. The direct write works because a Kotlin
   * lateinit var exposes its backing field with the setter's visibility, which is public here.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.applicationStateManager")
  public static void injectApplicationStateManager(UnityBaseApplication instance,
      ApplicationStateManager applicationStateManager) {
    instance.applicationStateManager = applicationStateManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.firebaseConfigManager")
  public static void injectFirebaseConfigManager(UnityBaseApplication instance,
      FirebaseConfigManager firebaseConfigManager) {
    instance.firebaseConfigManager = firebaseConfigManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.adsManager")
  public static void injectAdsManager(UnityBaseApplication instance, UnityAdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.base.UnityBaseApplication.unityInitializers")
  public static void injectUnityInitializers(UnityBaseApplication instance,
      UnityInitializers unityInitializers) {
    instance.unityInitializers = unityInitializers;
  }
}
