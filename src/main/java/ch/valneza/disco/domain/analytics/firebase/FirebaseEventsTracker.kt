/*
 * Turns app, paywall, video, navigation and review activity into analytics events for one
 * activity. Each public hook builds a FirebaseEventModel through addBaseParams, optionally
 * enriches it with article, bookmark or video data via FirebaseTrackingEventUtils, and hands it
 * with an FBTrackingEvent to FirebaseTrackerController. The init block wires the tracker to
 * paywall login/logout callbacks, Piano overlay events, application pause/resume and the activity
 * lifecycle, and registers it as its own tenantTrackingManager. Shared mutable state is the
 * article behind the open Piano overlay, the embedded-gallery skip flag and a flag that remembers
 * a refused app-open event so it can be retried later.
 */
package ch.valneza.disco.domain.analytics.firebase

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import ch.valneza.disco.domain.app.AppUpdateStatusDetector
import ch.valneza.disco.model.AppStartType
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.SuggestedArticleType
import ch.valneza.disco.model.analytics.FBTrackingEvent
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.model.analytics.PaywallOverlayBackEvent
import ch.valneza.disco.model.analytics.PaywallOverlayCustomJSEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEventOpen
import ch.valneza.disco.model.analytics.PaywallOverlayOpenRegistration
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Activity-scoped tracker; it holds the FragmentActivity, so listeners added in init are removed
 * again on ON_DESTROY or through onDestroy.
 */
@ActivityScope
class FirebaseEventsTracker @Inject constructor(
    private val tracker: FirebaseTrackerController,
    private val firebaseTrackingEventUtils: FirebaseTrackingEventUtils,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    internal val firebaseAppOpenEventManager: FirebaseAppOpenEventManager,
    private val applicationStateManager: ApplicationStateManager,
    private val discoPreferences: DiscoPreferences,
    private val discoTrackingManager: DiscoTrackingManager,
    @SuppressLint("StaticFieldLeak") internal val activity: FragmentActivity,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    private val appUpdateStatusDetector: AppUpdateStatusDetector,
    private val pianoOverlayListener: PianoOverlayListener,
    private val paywallSystemManager: PaywallSystemManager,
    private val paywallPianoInitializer: PaywallPianoInitializer,
    private val campaignsStorage: FirebaseCampaignParametersStorage
) : UnityTrackingManager {

    /**
     * Set to this instance at the end of init, so callers that go through tenantTrackingManager
     * reach this tracker.
     */
    override var tenantTrackingManager: UnityTrackingManager? = null
    /**
     * One listener instance is kept so that the same object can be passed to both
     * addAppStateListener and removeAppStateListener.
     */
    private val appStateListener = AppStateListener(this)
    /**
     * Article behind the currently shown Piano overlay: set on overlay open, cleared on a
     * user-driven back, and read by overlay click and login/registration events.
     */
    private var pianoOverlayUnityArticle: UnityArticle? = null
    /**
     * When true, swipes in galleries that are not fullscreen are not tracked.
     */
    private var skipEmbeddedGallerySwipe = false
    /**
     * True when the last trackAppOpenEvent call was refused by FirebaseAppOpenEventManager;
     * trackAppOpenEventIfNeeded uses it to retry.
     */
    private var lastAppOpenEventWasSkipped = false

    init {
        // Paywall state callbacks refresh the tracked user id and send login, logout and
        // registration events.
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                // The user id is read through the OIDC controller only after Piano is initialized.
                if (paywallPianoInitializer.isPianoInitialized) {
                    tracker.setUserId(paywallPianoInitializer.provideOIDCController().oidcUserData?.brivetroId)
                }
                // A registration sends event "registration" with action "registration_completed";
                // a plain login sends "login" with "login_success".
                trackPianoLoginLogoutRegister(
                    eventAction = if (isRegistration) {
                        "registration_completed"
                    } else {
                        "login_success"
                    },
                    eventName = if (isRegistration) {
                        "registration"
                    } else {
                        "login"
                    }
                )
            }

            // Logout also refreshes the user id, so the value read after logout is what gets set.
            override fun onLogout(userState: UserState) {
                if (paywallPianoInitializer.isPianoInitialized) {
                    tracker.setUserId(paywallPianoInitializer.provideOIDCController().oidcUserData?.brivetroId)
                }
                // Arguments are event name first, then action, giving event "login" with action
                // "logout_success".
                trackPianoLoginLogoutRegister("login", "logout_success")
            }

            // OneLog registrations go to the Login category event rather than the Piano-style
            // event.
            override fun onOneLogRegistration() {
                trackOneLogRegistration()
            }
        })

        (pianoOverlayListener as EventsProvider<PaywallOverlayEvent>).addListener { piano: PaywallOverlayEvent ->
            when (piano) {
                is PaywallOverlayEventOpen -> {
                    // Stored before tracking so that the page type of the show event and of later
                    // clicks in this overlay resolve to "content" when an article is present.
                    pianoOverlayUnityArticle = piano.unityArticle
                    trackPianoOverlayShow(piano.firebasePianoModel, piano.unityArticle)
                }
                is PaywallOverlayOpenRegistration -> trackPianoLoginLogoutRegister(
                    "registration",
                    "registration_start"
                )
                is PaywallOverlayBackEvent -> {
                    // Back events raised by business logic are ignored: neither the stored article
                    // is cleared nor a close event sent.
                    if (piano.isFromBusinessLogic) return@addListener
                    // Cleared before the close event is built, so its page type falls back to
                    // "front" or "list"; the close event still carries the event's own article
                    // data.
                    pianoOverlayUnityArticle = null
                    trackPianoOverlayClose(piano.firebasePianoModel, piano.unityArticle)
                }
                is PaywallOverlayCustomJSEvent -> {
                    // Custom JS events are reduced to button or link clicks; other event names are
                    // dropped.
                    handleOverlayCustomJSEvent(piano.eventData)
                }
                else -> Unit
            }
        }

        // Unregisters the app state and local tracking listeners when the activity is destroyed,
        // matching the registrations made at the end of init.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Only ON_DESTROY is acted on; all other lifecycle events are ignored.
                    Lifecycle.Event.ON_DESTROY -> {
                        applicationStateManager.removeAppStateListener(appStateListener)
                        discoTrackingManager.removeLocalTrackingListener(this@FirebaseEventsTracker)
                    }
                    else -> Unit
                }
            }
        })

        // Sets the user id once at creation, without the Piano-initialized check used in the login
        // and logout callbacks.
        tracker.setUserId(paywallPianoInitializer.provideOIDCController().oidcUserData?.brivetroId)
        // Registration happens after the paywall and overlay listeners are attached; the lifecycle
        // observer added above undoes these two registrations.
        applicationStateManager.addAppStateListener(appStateListener)
        discoTrackingManager.addLocalTrackingListener(this)
        // Makes this tracker the tenant tracking manager of itself.
        tenantTrackingManager = this
    }

    /**
     * Shared base parameters for vertical and horizontal scroll depth events.
     */
    private fun fillScrollDepthBaseParams(
        model: FirebaseEventModel,
        progress: Float,
        eventAction: String,
        unityArticle: UnityArticle? = null
    ) {
        // Progress is a fraction turned into a whole percent label, e.g. 0.456 becomes 45.6,
        // rounds to 46 and is sent as "46".
        model.addBaseParams(
            "scroll_depth",
            "Scroll Depth",
            eventAction,
            (progress * 100).roundToInt().toString(),
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(unityArticle)
        )
    }

    /**
     * Returns "content" while an overlay article is stored; otherwise "front" when the last screen
     * name is "frontpage", else "list".
     */
    private fun getPianoOverlayPageType(): String {
        return if (pianoOverlayUnityArticle != null) "content" else if (firebaseScreenViewTracker.getLastScreenName() == "frontpage") "front" else "list"
    }

    /**
     * Null event data is ignored; only "overlay_button_click" and "overlay_link_click" produce an
     * event, reusing the name as the event name.
     */
    private fun handleOverlayCustomJSEvent(eventData: PianoEventData?) {
        eventData ?: return

        when {
            eventData.eventName == "overlay_button_click" -> trackPianoOverlay(
                eventData,
                pianoOverlayUnityArticle,
                "overlay_button_click"
            )
            eventData.eventName == "overlay_link_click" -> trackPianoOverlay(
                eventData,
                pianoOverlayUnityArticle,
                "overlay_link_click"
            )
        }
    }

    /**
     * Common path for all video events: category "Video", screen name from the article, then video
     * properties added to the model.
     */
    private fun sendVideoEvent(
        eventName: String,
        eventAction: String,
        eventLabel: String?,
        videoArticle: UnityArticle?,
        videoElement: MediaElement?
    ) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            eventName,
            "Video",
            eventAction,
            eventLabel,
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(videoArticle)
        )
        // Video fields are added after the base params, on the same model passed to the tracker.
        firebaseTrackingEventUtils.updateEventModelWithVideoProperties(
            model,
            videoArticle,
            videoElement
        )
        val event = FBTrackingEvent(eventName)
        tracker.sendEvent(event, model)
    }

    /**
     * Sends app_open, and on a fresh install whose app-open flag is not yet stored also
     * first_install and campaign_open. Refusal by canTrackAppOpenEvent only records the skip.
     */
    internal fun trackAppOpenEvent() {
        if (!firebaseAppOpenEventManager.canTrackAppOpenEvent()) {
            lastAppOpenEventWasSkipped = true
            return
        }

        // Reset on every permitted attempt so trackAppOpenEventIfNeeded does not send a second
        // event.
        lastAppOpenEventWasSkipped = false
        // Runs only while isAppOpenEventTracked is false; the flag is stored at the end of this
        // method, so these two events go out once per stored preference.
        if (appUpdateStatusDetector.isFreshInstall && !discoPreferences.isAppOpenEventTracked) {
            trackFirstInstall()
            trackCampaignOpen()
        }
        val model = FirebaseEventModel()
        // The action is "app_open" when the app-open flag is stored or on a fresh install;
        // "first_open" only when neither holds, e.g. isFreshInstall false and flag false gives
        // "first_open". The label is the start type title.
        model.addBaseParams(
            "app_open",
            "App Open",
            if (appUpdateStatusDetector.isFreshInstall && !discoPreferences.isAppOpenEventTracked ||
                discoPreferences.isAppOpenEventTracked
            ) "app_open" else "first_open",
            firebaseAppOpenEventManager.appStartType.title
        )
        val event = FBTrackingEvent("app_open")
        // Push id and story id from a push start payload are added as event parameters when
        // present.
        firebaseAppOpenEventManager.appStartType.pushPayload?.pushId?.let {
            event.putString("push_id", it)
        }
        firebaseAppOpenEventManager.appStartType.pushPayload?.storyId?.let {
            event.putString("article_id", it)
        }

        // Both flags are set only after sending, and only on this permitted path.
        tracker.sendEvent(event, model)
        firebaseAppOpenEventManager.appOpenEventWasTracked = true
        discoPreferences.isAppOpenEventTracked = true
    }

    /**
     * Sent only when at least one of campaign, medium or source is stored; all three null means no
     * event.
     */
    private fun trackCampaignOpen() {
        if (campaignsStorage.getCampaign() == null && campaignsStorage.getMedium() == null && campaignsStorage.getSource() == null) return
        val model = FirebaseEventModel()
        model.addBaseParams(
            "campaign_open",
            "Campaign Open",
            "Campaign Open"
        )
        val event = FBTrackingEvent("campaign_open")
        tracker.sendEvent(event, model)
    }

    /**
     * Carries only the event name, without category, action or label.
     */
    private fun trackFirstInstall() {
        val model = FirebaseEventModel()
        model.addBaseParams("first_install")
        val event = FBTrackingEvent("first_install")
        tracker.sendEvent(event, model)
    }

    /**
     * The second argument is passed as the category, so callers' "dismiss", "hit" and "open" fill
     * that slot, with the action as label.
     */
    private fun trackInAppMessage(eventName: String, category: String, action: String?) {
        val model = FirebaseEventModel()
        model.addBaseParams(eventName, category, action)
        tracker.sendEvent(FBTrackingEvent(eventName), model)
    }

    /**
     * Settings category location events; a null label is sent as an empty string.
     */
    private fun trackLocation(
        eventName: String,
        eventAction: String,
        screenName: String?,
        eventLabel: String?
    ) {
        val model = FirebaseEventModel()
        // The screen name is passed separately, so callers choose between "settings" and the last
        // screen name.
        model.addBaseParams(
            eventName,
            "Settings",
            eventAction,
            eventLabel ?: "",
            screenName
        )
        tracker.sendEvent(FBTrackingEvent(eventName), model)
    }

    /**
     * Login category event with a fixed "login" screen name.
     */
    private fun trackLoginLogoutRegister(eventName: String, eventAction: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            eventName,
            "Login",
            eventAction,
            screenName = "login"
        )
        tracker.sendEvent(FBTrackingEvent(eventName), model)
    }

    private fun trackNavigationArticleLink(
        eventName: String,
        eventAction: String,
        eventLabel: String?,
        unityArticle: UnityArticle?
    ) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            eventName,
            "Navigation",
            eventAction,
            eventLabel
        )
        tracker.sendEvent(FBTrackingEvent(eventName), model)
    }

    /**
     * Piano-flow login, logout and registration events carry the overlay page type and the stored
     * overlay article, which may be null.
     */
    private fun trackPianoLoginLogoutRegister(eventName: String, eventAction: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(eventName, customAction = eventAction)
        // Page type must be computed from the overlay state at the moment of the event.
        model.pagetype = getPianoOverlayPageType()
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, pianoOverlayUnityArticle)
        tracker.sendEvent(FBTrackingEvent(eventName), model)
    }

    /**
     * Builds overlay events from Piano event data; every overlay field is written even when the
     * data is null.
     */
    private fun trackPianoOverlay(
        firebasePianoModel: PianoEventData?,
        unityArticle: UnityArticle?,
        eventName: String,
        label: String? = null
    ) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            eventName,
            customLabel = label,
            screenName = firebaseScreenViewTracker.getLastScreenName()
        )
        model.pagetype = getPianoOverlayPageType()
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, unityArticle)
        // The event's parameters mirror the PianoEventData fields, with the article URL added as
        // "page" only when the article has one.
        FBTrackingEvent(eventName).let {
            it.putString("product_category", firebasePianoModel?.productCategory)
            it.putString("overlay_offerID", firebasePianoModel?.offerId)
            it.putString("overlay_templateID", firebasePianoModel?.templateId)
            it.putString("overlay_offerID", firebasePianoModel?.offerId)
            it.putString("overlay_templateVariantID", firebasePianoModel?.variantId)
            it.putString("overlay_dest_link", firebasePianoModel?.destLink)
            it.putString("termId", firebasePianoModel?.termId)
            it.putString("button_position", firebasePianoModel?.buttonPos)
            it.putString("event_label", firebasePianoModel?.eventLabel)
            // Uses the URL of the article passed in, not the stored overlay article.
            unityArticle?.content?.meta?.url?.let { url ->
                it.putString("page", url)
            }
            tracker.sendEvent(it, model)
        }
    }

    /**
     * All review interactions share one event name and action; only the label differs.
     */
    private fun trackReviewOverlayInteraction(interaction: String?) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "review_overlay_interaction",
            "Review",
            "review_overlay_interaction",
            interaction
        )
        tracker.sendEvent(FBTrackingEvent("review_overlay_interaction"), model)
    }

    /**
     * Search events use the "Internal Search" category, the term as label and screen name
     * "search".
     */
    private fun trackSearchInternal(event: String, action: String, label: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(event, "Internal Search", action, label, "search")
        tracker.sendEvent(FBTrackingEvent(event), model)
    }

    private fun trackSuggestedArticle(
        eventName: String,
        eventAction: String,
        eventLabel: String?,
        unityArticle: UnityArticle?
    ) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            eventName,
            "Recommendation",
            eventAction,
            eventLabel
        )
        tracker.sendEvent(FBTrackingEvent(eventName), model)
    }

    /**
     * Forwards a key/value map from web content as one event named by its "event" entry.
     */
    private fun trackWebEventLocal(
        params: Map<String, String>,
        article: UnityArticle?,
        eventCategory: String? = null,
        eventAction: String? = null,
        eventLabel: String? = null,
        screenName: String? = null
    ) {
        // A map without an "event" key sends nothing.
        val event = params["event"] ?: return
        val model = FirebaseEventModel()
        model.addBaseParams(event, eventCategory, eventAction, eventLabel, screenName)
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, article, null)
        with(FBTrackingEvent(event)) {
            // Every other key is copied as a string parameter; the "event" key itself is left out
            // because it is already the event name.
            params.keys.forEach {
                if ("event" != it) {
                    val value = params[it] ?: ""
                    putString(it, value)
                }
            }
            tracker.sendEvent(this, model)
        }
    }

    /**
     * The action is "cancelled" or "link_clicked", the label the alert name, and the screen the
     * last tracked screen.
     */
    override fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "custom_alert_interaction",
            "App Custom Alerts",
            if (isCancelled) "cancelled" else "link_clicked",
            name,
            firebaseScreenViewTracker.getLastScreenName()
        )
        tracker.sendEvent(FBTrackingEvent("custom_alert_interaction"), model)
    }

    /**
     * Sends the "hit" action for a shown custom alert with the same category and screen as
     * interactions.
     */
    override fun onCustomMessageShown(name: String?) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "custom_alert_hit",
            "App Custom Alerts",
            "hit",
            name,
            firebaseScreenViewTracker.getLastScreenName()
        )
        tracker.sendEvent(FBTrackingEvent("custom_alert_hit"), model)
    }

    /**
     * Removes the same listeners as the lifecycle ON_DESTROY handler; callers may use it to
     * unregister earlier.
     */
    fun onDestroy() {
        applicationStateManager.removeAppStateListener(appStateListener)
        discoTrackingManager.removeLocalTrackingListener(this)
    }

    /**
     * Sets the flag checked by trackGallerySwipe for galleries that are not fullscreen.
     */
    fun shouldSkipEmbeddedGallerySwipes(skip: Boolean) {
        skipEmbeddedGallerySwipe = skip
    }

    /**
     * Retries an app-open event only if the last attempt was refused; otherwise does nothing.
     */
    fun trackAppOpenEventIfNeeded() {
        if (lastAppOpenEventWasSkipped) trackAppOpenEvent()
    }

    override fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        trackNavigationArticleLink(
            "navigation_article_link_impression",
            "article_link_impression",
            url,
            article
        )
    }

    /**
     * Vertical scroll depth with the article's screen name and article data, including its length.
     */
    fun trackArticleScrollDepth(progress: Float, unityArticle: UnityArticle?, articleLength: Int?) {
        val model = FirebaseEventModel()
        fillScrollDepthBaseParams(model, progress, "vertical_max_percent", unityArticle)
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, unityArticle, articleLength)
        tracker.sendEvent(FBTrackingEvent("scroll_depth"), model)
    }

    /**
     * Article data is preferred; the bookmark item is used only when the article is null, and with
     * both null only base params are sent.
     */
    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleLength: Int?
    ) {
        val model = FirebaseEventModel()
        // Enrichment runs before addBaseParams here.
        if (article != null) {
            firebaseTrackingEventUtils.updateEventModelWithArticleData(model, article, articleLength)
        } else if (bookmarkItem != null) {
            firebaseTrackingEventUtils.updateEventModelWithBookmarkItem(
                model,
                bookmarkItem,
                articleLength
            )
        }
        // Action "added" or "removed"; the label is the bookmark type title.
        model.addBaseParams(
            "bookmark",
            "Bookmark",
            if (isBookmarked) "added" else "removed",
            type.title,
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article, bookmarkItem)
        )
        tracker.sendEvent(FBTrackingEvent("bookmark"), model)
    }

    /**
     * Maps the stored font size to a label: 3 is "normal", 4 "big", 5 "very-big", any other value,
     * e.g. 1, 2 or 6, is "small".
     */
    override fun trackChangeTextSize() {
        val textSize = when (unityPreferenceUtils.getStoryDetailsFontSize()) {
            3 -> "normal"
            4 -> "big"
            5 -> "very-big"
            else -> "small"
        }
        val model = FirebaseEventModel()
        model.addBaseParams(
            "change_text_size",
            "Settings",
            "text_size",
            textSize,
            "settings"
        )
        tracker.sendEvent(FBTrackingEvent("change_text_size"), model)
    }

    /**
     * Comment view event with fixed action "view" and label "open", enriched with article data
     * first.
     */
    fun trackCommentsView(article: UnityArticle?, articleLength: Int?) {
        val model = FirebaseEventModel()
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, article, articleLength)
        model.addBaseParams(
            "comment_view",
            "Comment",
            "view",
            "open",
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article)
        )
        tracker.sendEvent(FBTrackingEvent("comment_view"), model)
    }

    /**
     * Dismiss and hit send a null label; only interactions pass an action as label.
     */
    override fun trackFirebaseInAppDismiss() {
        trackInAppMessage(
            "inapp_message_dismissed",
            "dismiss",
            null
        )
    }

    override fun trackFirebaseInAppHit() {
        trackInAppMessage(
            "inapp_message_hit",
            "hit",
            null
        )
    }

    /**
     * Action is passed as the label slot of trackInAppMessage.
     */
    override fun trackFirebaseInAppInteraction(action: String?) {
        trackInAppMessage(
            "inapp_message_interaction",
            "open",
            action
        )
    }

    /**
     * Horizontal scroll depth for list sections; the screen name comes from a null article since
     * none is passed to fillScrollDepthBaseParams.
     */
    fun trackHorizontalScrollDepth(
        eventSection: ScrollEventSection,
        progress: Float,
        unityArticle: UnityArticle? = null,
        articleLength: Int? = null
    ) {
        val model = FirebaseEventModel()
        fillScrollDepthBaseParams(
            model,
            progress,
            "horizontal_max_percent"
        )
        unityArticle?.let {
            firebaseTrackingEventUtils.updateEventModelWithArticleData(model, it, articleLength)
        }
        // Only the NEWEST section counts as "front"; all others are "list".
        model.pagetype =
            if (eventSection == ScrollEventSection.NEWEST) "front" else "list"
        with(FBTrackingEvent("scroll_depth")) {
            putString(
                "event_section",
                eventSection.value
            )
            tracker.sendEvent(this, model)
        }
    }

    /**
     * A null bundle is replaced by an empty Bundle so the event is still sent.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "ecommerce_purchase",
            "E-Commerce",
            "ecommerce_purchase"
        )
        tracker.sendEvent(
            FBTrackingEvent(
                "ecommerce_purchase",
                ecommerceTrackingBundle ?: Bundle()
            ),
            model
        )
    }

    /**
     * Only granted permission is tracked; a denial sends nothing.
     */
    override fun trackLocationEnable(hasGranted: Boolean) {
        if (hasGranted) {
            trackLocation(
                "location_enable",
                "location_enable",
                "settings",
                null
            )
        }
    }

    /**
     * Hit and interaction use the last screen name and the event key as label.
     */
    override fun trackLocationHit(eventKey: String?) {
        trackLocation(
            "location_overlay_hit",
            "location_overlay_hit",
            firebaseScreenViewTracker.getLastScreenName(),
            eventKey
        )
    }

    override fun trackLocationInteraction(eventKey: String?) {
        trackLocation(
            "location_overlay_interaction",
            "location_overlay_interaction",
            firebaseScreenViewTracker.getLastScreenName(),
            eventKey
        )
    }

    /**
     * Link click counterpart of trackArticleLinkImpression; the URL is the label.
     */
    fun trackNavigationArticleLinkClick(url: String, unityArticle: UnityArticle?) {
        trackNavigationArticleLink(
            "navigation_article_link_click",
            "article_link_click",
            url,
            unityArticle
        )
    }

    /**
     * Navigation event labelled with the target path and screened by the selected category.
     */
    fun trackNavigationEvent(
        navigationType: NavigationType,
        targetPath: String?,
        currentSelectedCategoryItem: DomainCategoryItem?
    ) {
        val model = FirebaseEventModel()
        // TOP_NAVIGATION and SECTION have their own actions; any other type is "flyout".
        val labelAction = when (navigationType) {
            NavigationType.TOP_NAVIGATION -> "top_navigation"
            NavigationType.SECTION -> "section"
            else -> "flyout"
        }

        model.addBaseParams(
            "navigation",
            "Navigation",
            labelAction,
            targetPath,
            firebaseTrackingEventUtils.getCustomScreenNameForCategory(
                currentSelectedCategoryItem
            )
        )
        tracker.sendEvent(FBTrackingEvent("navigation"), model)
    }

    /**
     * Newsletter sign-up labelled with the newsletter title.
     */
    fun trackNewsLetter(newsletterTitle: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "newsletter",
            "Newsletter",
            "sign_up",
            newsletterTitle
        )
        tracker.sendEvent(FBTrackingEvent("newsletter"), model)
    }

    /**
     * Login category registration labelled "onelog"; also called from the paywall OneLog callback.
     */
    fun trackOneLogRegistration() {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "registration",
            "Login",
            "registration",
            "onelog"
        )
        tracker.sendEvent(FBTrackingEvent("registration"), model)
    }

    /**
     * Paywall web events take action and label from the "paywall_action" and "paywall_type" keys,
     * which are also copied as parameters.
     */
    override fun trackPaywallWebEvent(eventsMap: Map<String, String>, article: UnityArticle?) {
        trackWebEventLocal(
            eventsMap,
            article,
            "Paywall",
            eventsMap["paywall_action"],
            eventsMap["paywall_type"],
            "paywall"
        )
    }

    /**
     * Close events carry the label "close"; show events send none.
     */
    fun trackPianoOverlayClose(firebasePianoModel: PianoEventData?, unityArticle: UnityArticle?) {
        trackPianoOverlay(
            firebasePianoModel,
            unityArticle,
            "overlay_close",
            "close"
        )
    }

    /**
     * Called from the overlay open listener after the overlay article has been stored.
     */
    fun trackPianoOverlayShow(firebasePianoModel: PianoEventData, unityArticle: UnityArticle?) {
        trackPianoOverlay(
            firebasePianoModel,
            unityArticle,
            "overlay_show"
        )
    }

    /**
     * Action "notification", label "enabled" or "disabled", screen "settings/push".
     */
    fun trackPushSettings(enabled: Boolean, pushType: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "enable_push",
            "Settings",
            "notification",
            if (enabled) "enabled" else "disabled",
            "settings/push"
        )
        tracker.sendEvent(FBTrackingEvent("enable_push"), model)
    }

    override fun trackReviewCancelInteraction() {
        trackReviewOverlayInteraction("review_cancel")
    }

    /**
     * Unlike other review events, the hit uses its own event name with label "review_overlay".
     */
    override fun trackReviewHit() {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "review_overlay_hit",
            "Review",
            "review_overlay_hit",
            "review_overlay"
        )
        tracker.sendEvent(FBTrackingEvent("review_overlay_hit"), model)
    }

    override fun trackReviewPositiveInteraction() {
        trackReviewOverlayInteraction("review_positive")
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        trackReviewOverlayInteraction("review_send_feedback_email")
    }

    override fun trackReviewSendFeedbackInteraction() {
        trackReviewOverlayInteraction("review_send_feedback")
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        trackReviewOverlayInteraction("review_send_feedback_later")
    }

    /**
     * Start and select differ only in event name and action.
     */
    override fun trackSearch(searchTerm: String) {
        trackSearchInternal(
            "search_start",
            "search_start",
            searchTerm
        )
    }

    fun trackSearchSelect(searchTerm: String) {
        trackSearchInternal(
            "search_select",
            "search_select",
            searchTerm
        )
    }

    /**
     * Native share event with the shared URL as label, enriched with article data before base
     * params.
     */
    fun trackShare(shareURL: String?, article: UnityArticle?, articleLength: Int?) {
        val model = FirebaseEventModel()
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, article, articleLength)
        model.addBaseParams(
            "share",
            "Share",
            "native",
            shareURL,
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article)
        )
        tracker.sendEvent(FBTrackingEvent("share"), model)
    }

    /**
     * Action combines a prefix with the type title, e.g. "impression-" plus the title.
     */
    fun trackSuggestedArticleImpression(
        impressedArticleId: String?,
        articleType: SuggestedArticleType,
        unityArticle: UnityArticle?
    ) {
        trackSuggestedArticle(
            "suggested_articles_impression",
            "impression-${articleType.title}",
            impressedArticleId,
            unityArticle
        )
    }

    /**
     * Click counterpart of the impression event; the label is the id of the article to open.
     */
    fun trackSuggestedArticlesClick(
        articleIdToBeOpened: String?,
        articleType: SuggestedArticleType,
        unityArticle: UnityArticle?
    ) {
        trackSuggestedArticle(
            "suggested_articles_click",
            "click-${articleType.title}",
            articleIdToBeOpened,
            unityArticle
        )
    }

    /**
     * Tag name and id are sent as extra event parameters rather than as label.
     */
    override fun trackTagNavigation(tagName: String, tagId: String?) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "navigation_tags_click",
            "Navigation",
            "tag"
        )
        with(FBTrackingEvent("navigation_tags_click")) {
            putString("tag_name", tagName)
            putString("tag_id", tagId)
            tracker.sendEvent(this, model)
        }
    }

    /**
     * Every video hook passes the video id as label; extra tracking arguments are not read.
     */
    override fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_complete",
            "complete",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        sendVideoEvent(
            "video_error",
            "error",
            videoElement?.video_id,
            article,
            videoElement
        )
    }

    override fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_pause",
            "pause",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    override fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_play",
            "play",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    /**
     * Action is the rounded percent plus "percent", e.g. progress 0.25 gives "25percent".
     */
    override fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean,
        videoTracking: VideoTrackingData?
    ) = sendVideoEvent(
        "video_progress",
        "${(progress * 100)
            .roundToInt()}percent",
        videoElement.video_id,
        article,
        videoElement
    )

    override fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_resume",
            "resume",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    /**
     * Generic web events are sent with no category, action, label or screen name.
     */
    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        trackWebEventLocal(params, article)
    }

    /**
     * Sends a slideshow swipe event only when the visible picture actually changed.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        // Equal indices or a previous index of -1 mean no real swipe happened, so nothing is sent.
        if (lastPictureIndex == currentPictureIndex || lastPictureIndex == -1) return
        // Embedded swipes are dropped while the skip flag is set; fullscreen swipes are always
        // sent past this check.
        if (!isFullscreen && skipEmbeddedGallerySwipe) return
        val model = FirebaseEventModel()
        // Fullscreen swipes use screen "slideshow"; embedded ones use the article's screen name.
        val label = if (isFullscreen) "fullscreen" else "embedded"
        model.pagetype = "content"
        model.addBaseParams(
            "slideshow",
            "Slideshow",
            "swipe",
            label,
            if (isFullscreen) "slideshow" else firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article)
        )
        tracker.sendEvent(FBTrackingEvent("slideshow"), model)
    }

    /**
     * Bridges application pause and resume to the app-open logic of the owning tracker.
     */
    private class AppStateListener(private val tracker: FirebaseEventsTracker) :
        ApplicationStateManager.AppStateListener {

        /**
         * After an app open has been tracked, the next start is marked as a resume from
         * background.
         */
        override fun onApplicationPause() {
            if (tracker.firebaseAppOpenEventManager.appOpenEventWasTracked)
                tracker.firebaseAppOpenEventManager.appStartType =
                    AppStartType.APP_RESUME_BACKGROUND
        }

        /**
         * Resume triggers an app-open attempt only when the tracker's activity is a MainActivity.
         */
        override fun onApplicationResume() {
            val activity = tracker.activity
            if (activity !is MainActivity) return
            // Track the app open with a short delay after the app comes back to the foreground
            Handler().postDelayed({ tracker.trackAppOpenEvent() }, 1000)
        }
    }
}
