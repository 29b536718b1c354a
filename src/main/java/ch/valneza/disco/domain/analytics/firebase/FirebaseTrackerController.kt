/*
 * Builds analytics events and user properties from subscription, login, app-status and campaign
 * data, and sends them through IAnalyticsSdk. At construction the controller pushes a first set of
 * user properties and registers two listeners. The paywall-state listener refreshes c1_id on login
 * and logout. The PaywallUserStatusController listener reruns the subscription-related properties.
 * Each sendEvent call enriches the event with non-null model fields, stored campaign values, Piano
 * entitlement data and the c1 and Brivetro ids, and writes those ids back to DiscoPreferences as
 * last-known values that later calls fall back on.
 */
package ch.valneza.disco.domain.analytics.firebase

import android.content.Context
import ch.valneza.disco.model.analytics.FBTrackingEvent
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import com.melrefen.analytics.IAnalyticsSdk
import com.melrefen.analytics.StatisticsEvent
import com.quarator.config.targets.values.TargetHardcodedValues
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class FirebaseTrackerController @Inject constructor(
    private val userStatusProvider: UserStatusProvider,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val targetHardcodedValues: TargetHardcodedValues,
    private val iAnalyticsSdk: IAnalyticsSdk,
    private val appStatusProvider: AppStatusProvider,
    private val preferenceUtils: UnityPreferenceUtils,
    private val context: Context,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val localAppEventsTracker: LocalAppEventsUtils,
    private val campaignsStorage: FirebaseCampaignParametersStorage,
    private val paywallPianoInitializer: PaywallPianoInitializer,
    private val paywallSystemManager: PaywallSystemManager,
    private val discoPreferences: DiscoPreferences,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater
) {


    /**
     * Constant true, so the early return in sendEvent is not taken as the code stands.
     */
    private val trackingEnabled = true

    /**
     * Properties that need no listener are set once here. The login-related c1_id is set here and
     * again on every login or logout. It needs refreshing because getC1(false) reads only the
     * current OIDC data, with no stored fallback.
     */
    init {
        setUserProperty("media_title", targetHardcodedValues.servicesId)
        setUserProperty("tx_profile_id", unityBrivetroManager.getClientRef())
        setAboRelatedUserProperties()
        setAppStatusRelatedProperties()
            setupLoginRelatedUsrProperties()
            paywallStateListenersUpdater.addListener(object : PaywallStateListener{
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                setupLoginRelatedUsrProperties()
            }

            override fun onLogout(userState: UserState) {
                setupLoginRelatedUsrProperties()
            }
        })

        // Reruns the whole subscription block whenever this controller notifies, so properties
        // that are set unconditionally get fresh values.
        paywallUserStatusController.addListener {
            setAboRelatedUserProperties()
        }
    }


    /**
     * Only non-null model fields are added, so an absent value leaves its key out of the event
     * rather than putting null.
     */
    private fun addAvailableParams(event: FBTrackingEvent, model: FirebaseEventModel) {
        model.event?.let { event.putString("event", it) }
        model.eventCategory?.let { event.putString("event_category", it) }
        model.eventAction?.let { event.putString("event_action", it) }
        model.eventLabel?.let { event.putString("event_label", it) }
        model.customScreenName?.let { event.putString("custom_screen_name", it) }
        model.articleId?.let { event.putString("article_id", it) }
        model.articleTitle?.let { event.putString("article_title", it) }
        model.articleType?.let { event.putString("article_type", it) }
        model.category?.let { event.putString("category", it) }
        model.subcategory?.let { event.putString("subcategory", it) }
        model.premuim?.let { event.putString("premium", it) }
        model.articleLength?.let { event.putString("article_length", it) }
        model.articleReadingTime?.let { event.putString("article_readingTime", it) }
        model.publicationDate?.let { event.putString("publication_date", it) }
        model.authorName?.let { event.putString("author_name", it) }
        model.video_duration?.let { event.putString("video_duration", it) }
        model.video_id?.let { event.putString("video_id", it) }
        model.video_name?.let { event.putString("video_name", it) }
        model.video_publication_date?.let { event.putString("video_publication_date", it) }
        model.video_url?.let { event.putString("video_url", it) }
        model.tag_id?.let { event.putString("tag_id", it) }
        model.tag_name?.let { event.putString("tag_name", it) }
        model.tag_name?.let { event.putString("tag_name", it) }

        // Each campaign value is put twice, once under a plain key and once under its utm_ key;
        // the referrer goes only under custom_referrer.
        campaignsStorage.campaign?.let {
            event.putString("campaign", it)
            event.putString("utm_campaign", it)
        }
        campaignsStorage.medium?.let {
            event.putString("medium", it)
            event.putString("utm_medium", it)
        }
        campaignsStorage.source?.let {
            event.putString("source", it)
            event.putString("utm_source", it)
        }
        campaignsStorage.referrer?.let {
            event.putString("custom_referrer", it)
        }

        // pagetype is put on every event, with "list" used when the model has none.
        event.putString("pagetype", model.pagetype ?: "list")

        // The four Piano-derived keys are put only once Piano is initialized. Otherwise nothing is
        // added, and the init time and current time are logged so the gap between them can be
        // read.
        if (paywallPianoInitializer.isPianoInitialized) {
            val entitlement = paywallPianoInitializer.providePianoEntitlementController().entitlement
            event.putString("login_status", getLoginStatus())
            // user_status and trial_registration are put as null when the entitlement or the
            // custom variable is missing.
            event.putString("user_status", entitlement?.customVars?.get("userType"))
            // Only the exact string "true" counts as subscribed. A missing entitlement or any
            // other value gives "unsubscribed".
            event.putString("user_substatus", if (entitlement?.customVars?.get("hasSubscription") == "true") "subscribed" else "unsubscribed")
            event.putString("trial_registration", entitlement?.customVars?.get("regTrialActive"))
        } else {
            Timber.e("Piano service locator not initialized ${paywallPianoInitializer.initPianoTime} ${System.currentTimeMillis()}")
        }


        val c1 = getC1()
        val tamed = getBrivetroId()

        // Storing the resolved ids feeds the fallbacks in getC1 and getBrivetroId, so an id seen
        // once keeps being reported after OIDC data is gone. With OIDC login off, null is passed
        // to lastKnownBrivetroId.
        discoPreferences.lastKnownC1UserId = c1
        discoPreferences.lastKnownBrivetroId = tamed

        event.putString("brivetro_id", tamed)
        event.putString("c1_id", c1)
    }


    private fun getLoginStatus(): String {
        return if (userStatusProvider.isUserLoggedIn) "logged_in" else "logged_out"
    }


    /**
     * The OIDC c1UserId is used when OIDC login is on and Piano is initialized. Otherwise it falls
     * back to the stored value when useLastKnownC1 is true, or "" when false. Example: with OIDC
     * off and "42" stored, getC1() gives "42" but getC1(false) gives "".
     */
    private fun getC1(useLastKnownC1:Boolean = true): String? {
        var c1 =
            if (paywallSystemManager.isOIDCLogin()) getOIDCLoginController()
                ?.oidcUserData?.c1UserId else null

        if (c1 == null) {
            c1 = if (useLastKnownC1) {
                discoPreferences.lastKnownC1UserId
            } else ""
        }
        return c1
    }

    /**
     * Yields null before Piano is initialized, which sends both id lookups to their fallbacks.
     */
    private fun getOIDCLoginController() =
        if (paywallPianoInitializer.isPianoInitialized) paywallPianoInitializer.provideOIDCController() else null

    /**
     * Access wins over login: in-app access or a web subscription gives "activated", login alone
     * gives "registered", and neither gives "anonymous".
     */
    private fun getUserStatus() = if (userStatusProvider.isHaveInAppAccess || userStatusProvider.isUserWebSubscriber) "activated"
        else if (userStatusProvider.isUserLoggedIn) "registered" else "anonymous"

    private fun getUserSubStatus() = if (userStatusProvider.isHaveInAppAccess || userStatusProvider.isUserWebSubscriber) "subscribed" else "unsubscribed"


    /**
     * Returns null whenever OIDC login is off, even if a Brivetro id was stored earlier. The stored
     * id is used only when OIDC is on but its user data is missing.
     */
    private fun getBrivetroId(): String? {
        return if (paywallSystemManager.isOIDCLogin()) {
            getOIDCLoginController()?.oidcUserData?.brivetroId ?: discoPreferences.lastKnownBrivetroId
        } else {
            null
        }
    }

    private fun setAboRelatedUserProperties(){

        val appStatusParameters = appStatusProvider.provideAppStatus()
        // Outside an in-app subscription the expiration is set to "", which overwrites any date
        // set earlier.
        if(userStatusProvider.isInAppSubscription){
            setUserProperty("subscription_expiration", userStatusProvider.subscriptionExpiration ?: "")
        }else{
            setUserProperty("subscription_expiration", "")
        }

        // Both properties take the same inAppId value.
        setUserProperty("active_subscription_type", appStatusParameters.inAppId ?: "")
        setUserProperty("inapp_id", appStatusParameters.inAppId ?: "")

        // Each date is converted with toLong and set only when present. Unlike
        // subscription_expiration, a missing value leaves the earlier property in place.
        appStatusParameters.userSubscriptionTime?.toLong()?.let {
            setUserProperty("inapp_first_subscription", it.toString())
        }
        appStatusParameters.userLastRenewalDate?.toLong()?.let {
            setUserProperty("inapp_last_renewal",it.toString())
        }
        appStatusParameters.userExpirationDate?.toLong()?.let {
            setUserProperty("inapp_expiration", it.toString())
        }
        appStatusParameters.inAppType?.let {
            setUserProperty("inapp_type", it)
        }

        // The count kept by LocalAppEventsUtils is sent as its string form.
        setUserProperty("inapp_non_renewable_count",
            localAppEventsTracker.getParameterForEvent("inapp_non_renewable_count").toString() )

    }

    private fun setAppStatusRelatedProperties() {
        val appStatusParams = appStatusProvider.provideAppStatus()

        // Dark mode uses "activate" and "deactivate", while push status uses "enabled" and
        // "disabled".
        val darkMode = if (appStatusParams.isDarkModelEnabled) {
            "activate"
        } else {
            "deactivate"
        }
        val pushNotification = if (appStatusParams.isPushNotificationsEnabled) {
            "enabled"
        } else {
            "disabled"
        }

        setUserProperty("dark_mode", darkMode)
        setUserProperty("push_status", pushNotification)
        // An unavailable client id is sent as "".
        setUserProperty("cid", GoogleAnalyticsTracker.getClientId(context) ?: "")
        // The staging check is made first, so it wins over demo; with neither set the value is
        // "prod".
        setUserProperty(
            "environment",
            if (preferenceUtils.isUseStagingApi()) "igr" else if (preferenceUtils.isUseDemoApi()) "dev" else "prod"
        )

    }

    private fun setupLoginRelatedUsrProperties() {
        // Passing false skips the stored c1. After logout with no OIDC data, c1_id becomes ""
        // instead of keeping the previous user's id.
        val c1 = getC1(false)
        setUserProperty("c1_id", c1 ?: "")
    }


    fun sendEvent(event: FBTrackingEvent, paramsModel: FirebaseEventModel) {
        // Parameters are added and the c1 and Brivetro ids persisted before the enabled check.
        // Those preference writes therefore happen even if tracking is turned off.
        addAvailableParams(event, paramsModel)
        if (!trackingEnabled) return
        // The event is built from the name and the bundle after addAvailableParams has filled it.
        iAnalyticsSdk.trackEvent(StatisticsEvent(event.eventName, event.bundle))

    }

    fun setUserId(userId: String?) {
        // The id is handed to the SDK as given, null included.
        iAnalyticsSdk.setUserId(userId)
        // An empty Brivetro id is skipped, so the existing property is not overwritten with "".
        getBrivetroId()?.let {
            if (it.isNotEmpty()) {
                iAnalyticsSdk.setUserProperty("brivetro_id", it)
            }
        }
    }

    /**
     * Used by every property write in this class apart from the brivetro_id write in setUserId,
     * which calls the SDK directly.
     */
    fun setUserProperty(property: String, value: String) {
        iAnalyticsSdk.setUserProperty(property, value)
    }
}
