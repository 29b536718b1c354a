/*
 * Supplies activity-scoped bindings from one BaseActivity passed to the constructor, so each
 * activity needs its own module and component instance. Most methods hand an injected
 * implementation back under a library interface, and a few wrap or cast it. With @ActivityScope,
 * the result is created on first request and reused for that component's lifetime.
 */
package ch.valneza.disco.di.modules

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.domain.app.PrivacyPolicyProvider
import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider
import ch.valneza.disco.domain.paywall.DiscoPianoUserStatusProvider
import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl
import ch.valneza.disco.domain.paywall.PianoOverlayListenerImpl
import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.inapp.domain.IABLicenceProvider
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import com.melrefen.analytics.IAnalyticsSdk
import dagger.Module
import dagger.Provides

/**
 * The activity a component is built for, and the app's implementations of the interfaces the
 * shared libraries ask for.
 */
@Module
class ActivityModule(private val baseActivity: BaseActivity) {

    /**
     * Activity and FragmentActivity both resolve to the same held BaseActivity object.
     */
    @ActivityScope
    @Provides
    internal fun activity(): Activity = baseActivity

    @ActivityScope
    @Provides
    internal fun fragmentActivity(): FragmentActivity = baseActivity

    /**
     * The FragmentManager is read once when first requested and then cached by the scope, so later
     * consumers get that same FragmentManager.
     */
    @ActivityScope
    @Provides
    internal fun fragmentManager(): FragmentManager = baseActivity.supportFragmentManager

    /**
     * Every request for the privacy URL provider resolves to the injected PrivacyPolicyProvider
     * object itself.
     */
    @ActivityScope
    @Provides
    internal fun getAppPrivacyPolicyUrl(privacyPolicyProvider: PrivacyPolicyProvider): AppPrivacyPolicyUrlProvider =
        privacyPolicyProvider

    /**
     * The PaywallUserStatusController is exposed as UserStatusProvider, and
     * getPaywallUserStatusProvider below wraps that result, so both bindings see the one
     * controller.
     */
    @ActivityScope
    @Provides
    internal fun getUserStatusProvider(paywallUserStatusController: PaywallUserStatusController): UserStatusProvider =
        paywallUserStatusController

    /**
     * Builds a new DiscoPianoUserStatusProvider around the scoped UserStatusProvider, and the
     * scope keeps it to one wrapper per activity component.
     */
    @ActivityScope
    @Provides
    internal fun getPaywallUserStatusProvider(userStatusProvider: UserStatusProvider): PianoUserStatusProvider =
        DiscoPianoUserStatusProvider(userStatusProvider)

    /**
     * Wraps the API implementation in a new StoryTargetSpecificDependencies, held for the
     * component's lifetime.
     */
    @ActivityScope
    @Provides
    internal fun getStoryTargetSpecificDependencies(storyTargetSpecificAPI: StoryTargetSpecificAPIImpl) =
        StoryTargetSpecificDependencies(storyTargetSpecificAPI)

    @ActivityScope
    @Provides
    internal fun loginFragmentListener(paywallLoginListener: PaywallLoginListenerImpl): LoginFragmentListener =
        paywallLoginListener

    /**
     * The in-app licence key is the flavour's own; this build has none, so purchases can't be
     * verified and stay unpaid.
     */
    @Provides
    internal fun loginIABLicenceProvider(targetConfig: TargetConfig): IABLicenceProvider =
        IABLicenceProvider { null }

    /**
     * This is a plain upcast, like the privacy, login and app-status bindings: the listener is the
     * injected PianoOverlayListenerImpl itself.
     */
    @ActivityScope
    @Provides
    internal fun pianoListener(pianoOverlayListener: PianoOverlayListenerImpl): PianoOverlayListener =
        pianoOverlayListener

    /**
     * The activity's own navigator (MainActivity's DiscoAppWebNavigator).
     */
    @ActivityScope
    @Provides
    fun provideAppNavigator(activity: Activity): AppNavigator =
        (activity as AppNavigationProvider).provideAppNavigator()

    /**
     * The analytics SDK comes from IAnalyticsSdk.getInstance with the held activity, and the scope
     * keeps the first result for this component.
     */
    @ActivityScope
    @Provides
    internal fun provideIAnalyticsSDK(unityPreferenceUtils: UnityPreferenceUtils): IAnalyticsSdk =
        IAnalyticsSdk.getInstance(baseActivity)

    @ActivityScope
    @Provides
    fun appStatusProvider(discoAppStatusProvider: DiscoAppStatusProvider): AppStatusProvider = discoAppStatusProvider
}
