/*
 * Keeps a paywall user snapshot in step with login and logout events and passes status changes to
 * weakly held listeners; it also turns Piano compose results for a category or an article into
 * flows. On construction it registers a PaywallStateListener with the updater and computes the
 * first user snapshot. Each login or logout event recomputes the user before notifying listeners.
 * Listeners are held only through WeakReferences, so a caller must keep its own strong reference
 * for callbacks to reach it.
 */
package ch.valneza.unity.paywall.domain

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.paywall.model.PaywallModel
import ch.valneza.unity.paywall.model.PianoModel
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.article.ContentData
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@ActivityScope
class PaywallManager @Inject constructor(
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val paywallEventsLogger: PaywallEventsLogger,
    private val paywallSystemManager: PaywallSystemManager,
    private val pianoComposeController: DiscoPianoComposeController,
    private val oidcLoginController: OIDCLoginController,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val cookiesUtils: CookiesUtils
) {
    /**
     * Identifies current user status
     */
    var currentPaywallUser: PaywallUser? = null

    /**
     * Entries whose referent has been collected are pruned on every notification, not when they
     * are removed.
     */
    private var listeners: MutableList<WeakReference<OnPaywallStatusChanged>> = mutableListOf()
    var currentStory: ArticleTeaser? = null

    init {
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                // The login is logged only when the paywall system is not using OIDC login.
                if (!paywallSystemManager.isOIDCLogin()) paywallEventsLogger.onPaywallLogin(sessionId)
                reloadPianoEntitlement()
                // The user is recomputed before notifying so that listeners receive the fresh
                // currentPaywallUser.
                setUserStatus()
                notifyUserStatusUpdated()
            }

            override fun onLogout(userState: UserState) {
                cookiesUtils.clearAllCookies()
                paywallEventsLogger.onPaywallLogout(userState.sessionId)
                setUserStatus()
                notifyUserStatusUpdated()
                // Listeners are told of the logged-out user first; then the entitlement is cleared
                // and loaded again.
                pianoEntitlementController.clearEntitlement()
                reloadPianoEntitlement()
            }

            override fun onWebSubscriberStatusChanged() {
                super.onWebSubscriberStatusChanged()
                notifyWebSubscriberStatusChanged()
            }
        })
        // Computing the user here lets currentPaywallUser reflect an existing OIDC session before
        // any event arrives.
        setUserStatus()
    }

    private fun notifyListeners(callback: (OnPaywallStatusChanged) -> Unit) {
        listeners.removeAll { it.get() == null }
        // Iterating over a copy lets a callback add or remove listeners without changing the list
        // being walked.
        listeners.toList().forEach { it.get()?.let { callback(it) } }
    }

    private fun reloadPianoEntitlement() {
        val params = pianoPaywallUtils.providerEntitlementLoadingParameters()
        pianoEntitlementController.loadEntitlement(params)
    }

    private fun setUserStatus() {
        // The user is non-null only when OIDC login is active and the controller reports a
        // logged-in user; the email and names may still be null if oidcUserData is null.
        currentPaywallUser = if (paywallSystemManager.isOIDCLogin() && oidcLoginController.isUserLoggedIn()) {
            oidcLoginController.oidcUserData.let { PaywallUser("", "", it?.email, it?.firstName, it?.lastName) }
        } else null
    }

    fun addListener(listener: OnPaywallStatusChanged) {
        listeners.add(WeakReference(listener))
    }

    /**
     * Method which notify all registered [OnPaywallStatusChanged]
     */
    fun notifyUserStatusUpdated() {
        // isLoggedIn is read live from the OIDC controller, so it can be true while
        // currentPaywallUser is null when OIDC login is not active.
        notifyListeners { it.onPaywallStatusChanged(oidcLoginController.isUserLoggedIn(), currentPaywallUser) }
    }

    /**
     * Method which notify all registered [OnPaywallStatusChanged]
     */
    fun notifyWebSubscriberStatusChanged() {
        notifyListeners { it.onWebSubscriberStatusChanged() }
    }

    fun removeListener(listener: OnPaywallStatusChanged) {
        // Every entry equal to the listener is dropped, so a listener added twice is removed
        // completely.
        listeners.removeAll { it.get() == listener }
    }

    fun onDestroy() {}

    suspend fun tackCategory(categoryItem: CategoryItem?, contentData: ContentData?): Flow<PaywallModel> {
        // A null category, or any id other than the string "1", gives false.
        val isTrending = categoryItem?.categoryId == "1"
        // A default MutableSharedFlow has no replay, so results emitted before anyone collects are
        // dropped; null results are skipped.
        val responseFlow = MutableSharedFlow<PianoModel>()
        pianoComposeController.executeForCategory(contentData, isTrending) {
            GlobalScope.launch {
                Timber.d("T1 launch $it")
                it?.let { event -> responseFlow.emit(PianoModel(event)) }
            }
        }
        return responseFlow
    }

    suspend fun trackStory(teaser: UnityArticle): Flow<PaywallModel> {
        val responseFlow = MutableSharedFlow<PianoModel>()
        // As with categories, each non-null result is emitted from a GlobalScope coroutine.
        pianoComposeController.executeForArticle(teaser) {
            GlobalScope.launch {
                it?.let { event -> responseFlow.emit(PianoModel(event)) }
            }
        }
        return responseFlow
    }

    /**
     * onWebSubscriberStatusChanged has an empty default body, so implementers only need
     * onPaywallStatusChanged.
     */
    interface OnPaywallStatusChanged {
        fun onWebSubscriberStatusChanged() {}
        fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?)
    }

    companion object {
        const val OVERLAY = "overlay"
    }
}
