/*
 * Turns Piano overlay events into navigation and records a numeric code for how the paywall was
 * last left. getLastCloseStatus exposes that code. An init block subscribes to overlay events, and
 * each event type leads either to a LoginFragmentListener method here or straight to
 * TopNavigatorController. Closing, going back, opening offers and purchasing each overwrite the
 * code; login, registration, URL and close-with-content events leave it unchanged. Going back with
 * an article also reports a paywall failure to the Firebase events controller.
 */
package ch.valneza.disco.domain.paywall

import android.app.Activity
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.model.analytics.PaywallOverlayBackEvent
import ch.valneza.disco.model.analytics.PaywallOverlayClose
import ch.valneza.disco.model.analytics.PaywallOverlayCloseWithContent
import ch.valneza.disco.model.analytics.PaywallOverlayEvent
import ch.valneza.disco.model.analytics.PaywallOverlayGoToUrl
import ch.valneza.disco.model.analytics.PaywallOverlayOpenInAppOffers
import ch.valneza.disco.model.analytics.PaywallOverlayOpenLogin
import ch.valneza.disco.model.analytics.PaywallOverlayOpenRegistration
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.disco.base.model.PaywallFeed
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import javax.inject.Inject

class PaywallLoginListenerImpl @Inject constructor(
    val topNavigatorController: TopNavigatorController,
    val activity: Activity,
    val discoAppStatusController: DiscoFirebaseEventsController,
    private val articleActivityRepository: ArticleActivityRepository,
    private val pianoOverlayListener: PianoOverlayListener,
) :
    LoginFragmentListener {

    /**
     * Codes written here are 0 (initial), 2 (back), 3 (close), 5 (offers) and 6 (purchase). The
     * latest write wins, and reading the code does not reset it.
     */
    private var lastCloseEvent: Int = 0

    init {
        (pianoOverlayListener as EventsProvider<PaywallOverlayEvent>).addListener { event ->
            when (event) {
                is PaywallOverlayBackEvent -> {
                    // An article builds a feed from its id, so the failure is logged. With no
                    // article, null is passed, which still sets code 2 but logs nothing.
                    event.unityArticle?.let { article ->
                        onBackButtonPressed(PaywallFeed(articleId = article.id))
                    } ?: run {
                        onBackButtonPressed(null)
                    }
                }
                is PaywallOverlayClose -> {
                    closePaywallOverlay()
                }
                is PaywallOverlayOpenLogin -> {
                    topNavigatorController.openLoginFragment()
                }
                is PaywallOverlayOpenRegistration -> {
                    topNavigatorController.openRegistrationFragment()
                }
                is PaywallOverlayOpenInAppOffers -> {
                    openAboScreen()
                }
                is PaywallOverlayCloseWithContent -> {
                    // Navigates back like a close but leaves lastCloseEvent unchanged, unlike
                    // PaywallOverlayClose, which sets 3.
                    topNavigatorController.onBackNavigation(true)
                }
                is PaywallOverlayGoToUrl -> {
                    topNavigatorController.openPianoOverlayUrl(event.url)
                }
                else -> Unit
            }
        }
    }

    /**
     * The failure event is sent only when a feed is present.
     */
    private fun onPaywallFail(feed: PaywallFeed?) {
        feed?.let {
            discoAppStatusController.onPaywallFail()
        }
    }

    override fun closePaywallOverlay() {
        lastCloseEvent = 3
        topNavigatorController.onBackNavigation(true)
    }

    override fun getLastCloseStatus(): Int = lastCloseEvent

    override fun onBackButtonPressed(feed: PaywallFeed?) {
        lastCloseEvent = 2
        onPaywallFail(feed)
    }

    /**
     * Only records the code. No navigation happens here.
     */
    override fun onUserPurchasedAbo() {
        lastCloseEvent = 6
    }

    /**
     * Code 5 is set before navigation, so it is already in place while the in-app details screen
     * opens.
     */
    override fun openAboScreen() {
        lastCloseEvent = 5
        topNavigatorController.openInAppDetailsScreen()
    }
}
