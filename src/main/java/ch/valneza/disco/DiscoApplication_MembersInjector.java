/*
 * Fills the dependency fields of a DiscoApplication after the object already exists, as Dagger's
 * field-injection step. The injector keeps one Provider per dependency, received through its
 * constructor or create. injectMembers asks each Provider for a value and hands it to a static
 * setter that writes one field on the given instance. Four values go through
 * UnityBaseApplication_MembersInjector's setters and the other eight through this class's own.
 * Those static setters can also be called on their own to set a single field.
 */
package ch.valneza.disco;

import ch.valneza.disco.domain.location.DiscoLocationInfoProvider;
import ch.valneza.disco.domain.push.RemoteMessagesInterceptorImpl;
import ch.valneza.disco.misc.appintializers.AppInitializers;
import ch.valneza.disco.misc.ui.NightModeConfigurator;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds nothing but the twelve final Provider references set once in the constructor, so one
 * injector can inject any number of DiscoApplication instances.
 */
@DaggerGenerated
public final class DiscoApplication_MembersInjector implements MembersInjector<DiscoApplication> {
    private final Provider<ApplicationStateManager> applicationStateManagerProvider;
    private final Provider<UnityAdsManager> adsManagerProvider;
    private final Provider<UnityInitializers> unityInitializersProvider;
    private final Provider<AppInitializers> initializersProvider;
    private final Provider<RemoteMessagesInterceptorImpl> onMessageUserExitProvider;
    private final Provider<DiscoLocationInfoProvider> discoLocationInfoProvider;
    private final Provider<NightModeConfigurator> nightModeConfiguratorProvider;
    private final Provider<DiscoPreferences> discoPreferencesProvider;
    private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;
    private final Provider<UserAgentUtils> userAgentUtilsProvider;
    private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

    /**
     * Argument order is fixed and differs from field order: applicationStateManager and
     * firebaseConfigManager come first, then the ads manager as provider, and so on up to
     * FirebaseConfigValuesProvider as provider10. Every Provider has a different type argument, so
     * the compiler rejects a misplaced argument.
     */
    public DiscoApplication_MembersInjector(Provider<ApplicationStateManager> applicationStateManagerProvider, Provider<FirebaseConfigManager> firebaseConfigManagerProvider, Provider<UnityAdsManager> provider, Provider<UnityInitializers> provider2, Provider<AppInitializers> provider3, Provider<RemoteMessagesInterceptorImpl> provider4, Provider<DiscoLocationInfoProvider> provider5, Provider<NightModeConfigurator> provider6, Provider<DiscoPreferences> provider7, Provider<UnityPreferenceUtils> provider8, Provider<UserAgentUtils> provider9, Provider<FirebaseConfigValuesProvider> provider10) {
        this.applicationStateManagerProvider = applicationStateManagerProvider;
        this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
        this.adsManagerProvider = provider;
        this.unityInitializersProvider = provider2;
        this.initializersProvider = provider3;
        this.onMessageUserExitProvider = provider4;
        this.discoLocationInfoProvider = provider5;
        this.nightModeConfiguratorProvider = provider6;
        this.discoPreferencesProvider = provider7;
        this.unityPreferenceUtilsProvider = provider8;
        this.userAgentUtilsProvider = provider9;
        this.firebaseConfigValuesProvider = provider10;
    }

    /**
     * Only forwards its twelve Providers, in the same order, to the constructor and returns the
     * result typed as the MembersInjector interface.
     */
    public static MembersInjector<DiscoApplication> create(Provider<ApplicationStateManager> applicationStateManagerProvider, Provider<FirebaseConfigManager> firebaseConfigManagerProvider, Provider<UnityAdsManager> provider, Provider<UnityInitializers> provider2, Provider<AppInitializers> provider3, Provider<RemoteMessagesInterceptorImpl> provider4, Provider<DiscoLocationInfoProvider> provider5, Provider<NightModeConfigurator> provider6, Provider<DiscoPreferences> provider7, Provider<UnityPreferenceUtils> provider8, Provider<UserAgentUtils> provider9, Provider<FirebaseConfigValuesProvider> provider10) {
        return new DiscoApplication_MembersInjector(applicationStateManagerProvider, firebaseConfigManagerProvider, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Writes the field directly, so the field must be visible from this package. It assigns
     * whatever it receives, including null, and overwrites any earlier value.
     */
    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.discoLocationInfoProvider")
    public static void injectDiscoLocationInfoProvider(DiscoApplication instance, DiscoLocationInfoProvider discoLocationInfoProvider) {
        instance.discoLocationInfoProvider = discoLocationInfoProvider;
    }

    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.discoPreferences")
    public static void injectDiscoPreferences(DiscoApplication instance, DiscoPreferences discoPreferences) {
        instance.discoPreferences = discoPreferences;
    }

    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.firebaseConfigValuesProvider")
    public static void injectFirebaseConfigValuesProvider(DiscoApplication instance, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    }

    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.initializers")
    public static void injectInitializers(DiscoApplication instance, AppInitializers appInitializers) {
        instance.initializers = appInitializers;
    }

    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.nightModeConfigurator")
    public static void injectNightModeConfigurator(DiscoApplication instance, NightModeConfigurator nightModeConfigurator) {
        instance.nightModeConfigurator = nightModeConfigurator;
    }

    /**
     * The field onMessageUserExit holds a RemoteMessagesInterceptorImpl; the setter is named after
     * the field, not the type.
     */
    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.onMessageUserExit")
    public static void injectOnMessageUserExit(DiscoApplication instance, RemoteMessagesInterceptorImpl remoteMessagesInterceptorImpl) {
        instance.onMessageUserExit = remoteMessagesInterceptorImpl;
    }

    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.unityPreferenceUtils")
    public static void injectUnityPreferenceUtils(DiscoApplication instance, UnityPreferenceUtils unityPreferenceUtils) {
        instance.unityPreferenceUtils = unityPreferenceUtils;
    }

    @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.userAgentUtils")
    public static void injectUserAgentUtils(DiscoApplication instance, UserAgentUtils userAgentUtils) {
        instance.userAgentUtils = userAgentUtils;
    }

    /**
     * Calls get() on every Provider each time it runs, so a second call on the same instance
     * fetches values again and replaces all twelve fields. Whether those values are new objects
     * depends on each Provider.
     */
    @Override
    public void injectMembers(DiscoApplication instance) {
        // Values are fetched and assigned one at a time in this order. If a get() throws, the
        // fields set before it keep their new values and the ones after it are left as they were.
        UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, this.applicationStateManagerProvider.get());
        UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, this.firebaseConfigManagerProvider.get());
        UnityBaseApplication_MembersInjector.injectAdsManager(instance, this.adsManagerProvider.get());
        UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, this.unityInitializersProvider.get());
        // From here on the setters are this class's own and write the DiscoApplication fields
        // named by their @InjectedFieldSignature.
        injectInitializers(instance, this.initializersProvider.get());
        injectOnMessageUserExit(instance, this.onMessageUserExitProvider.get());
        injectDiscoLocationInfoProvider(instance, this.discoLocationInfoProvider.get());
        injectNightModeConfigurator(instance, this.nightModeConfiguratorProvider.get());
        injectDiscoPreferences(instance, this.discoPreferencesProvider.get());
        injectUnityPreferenceUtils(instance, this.unityPreferenceUtilsProvider.get());
        injectUserAgentUtils(instance, this.userAgentUtilsProvider.get());
        injectFirebaseConfigValuesProvider(instance, this.firebaseConfigValuesProvider.get());
    }
}
