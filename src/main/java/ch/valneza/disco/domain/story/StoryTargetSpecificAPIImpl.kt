/*
 * Supplies the story module's app-specific hooks: login state, ad preload offset, newsletter view
 * and opening login. One PaywallStateListener is registered with the paywall updater at
 * construction. It fans every login out as true and every logout as false to all story listeners
 * added through setLoginStatusListener. The class is activity-scoped, so the set of story
 * listeners lasts as long as that scope.
 */
package ch.valneza.disco.domain.story

import android.view.View
import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import ch.valneza.disco.misc.extensions.screenHeightDP
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.story.component.NewsletterComponentLayout
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import javax.inject.Inject
import javax.inject.Provider

@ActivityScope
class StoryTargetSpecificAPIImpl @Inject constructor(
    private val paywallUserStatusProvider: PaywallUserStatusController,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val topNavigatorController: TopNavigatorController,
    private val activity: FragmentActivity,
    private val newsletterProcessorProvider: Provider<NewsletterFeedsItemNetworkProcessor>,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val newsLetterSubscriptionsManager: NewsLetterSubscriptionsManager,
    private val loginController: OIDCLoginController
) : StoryTargetSpecificAPI {

    /**
     * A set, so adding the same listener twice still notifies it only once per change.
     */
    private val storyLoginStateListeners = mutableSetOf<StoryLoginStatusListener>()

    private val paywallStateListener = object: PaywallStateListener {
        // The session, profile and registration flag are ignored; any login, including a
        // registration, reports true.
        override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
            storyLoginStateListeners.forEach {
                it.onLoginStatusChanged(true)
            }
        }

        override fun onLogout(userState: UserState) {
            storyLoginStateListeners.forEach {
                it.onLoginStatusChanged(false)
            }
        }
    }

    init {
        paywallStateListenersUpdater.addListener(paywallStateListener)
    }

    override fun removeLoginStatusListener(
        loginStatusListener: StoryLoginStatusListener
    ) {
        storyLoginStateListeners.remove(loginStatusListener)
    }

    /**
     * Despite the name, this adds to the set instead of replacing earlier listeners.
     */
    override fun setLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {
        storyLoginStateListeners.add(loginStatusListener)
    }

    override fun getAdsLoadingOffset(): Int {
        // storyPreloadRange is a percentage of screen height in dp. For example, 50 on an 800 dp
        // screen gives 0.5 × 800 = 400. A missing config gives 0, and toInt truncates any
        // fraction.
        return (((firebaseConfigValuesProvider.adConfig?.hybridAd?.storyPreloadRange ?: 0) / 100f) * activity.screenHeightDP).toInt()
    }

    override fun getNewsletterView(
        domainArticleElement: DomainArticleElement
        ,unityArticle: UnityArticle?
    ): View? {
        // A new layout is built on every call, so this never returns null even though the type
        // allows it.
        return NewsletterComponentLayout(
            activity,domainArticleElement,unityArticle,newsletterProcessorProvider,newsLetterSubscriptionsManager,loginController
        )
    }

    override fun isUserLoggedIn(): Boolean {
        // Reads the paywall controller's current value directly; this class keeps no copy of it.
        return paywallUserStatusProvider.isUserLoggedIn
    }

    override fun openLoginScreen() {
        topNavigatorController.openLoginFragment()
    }
}
