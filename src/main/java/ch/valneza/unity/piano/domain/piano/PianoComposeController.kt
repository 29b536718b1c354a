/*
 * Drives Piano Composer experience requests for tagged content. Each request carries the current
 * entitlement's custom variables, a dark-mode flag and a configured referrer, and the resulting
 * events go to caller callbacks and an analytics logger. The Composer is set up in init from the
 * remote-config aid, and executeWithTags retries that setup when it is missing. Its user token
 * follows the OIDC login state. executeWithTags can defer a request by registering a
 * PostponeExecuteWithTagsListener, which calls back into this controller once entitlement loading
 * ends.
 */
package ch.valneza.unity.piano.domain.piano

import android.content.Context

import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginStateListener
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters

import io.piano.android.composer.Composer
import io.piano.android.composer.ComposerException
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.MeterListener
import io.piano.android.composer.listeners.NonSiteListener
import io.piano.android.composer.listeners.ShowTemplateListener
import io.piano.android.composer.listeners.UserSegmentListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.Meter
import io.piano.android.composer.model.events.ShowTemplate
import io.piano.android.composer.model.events.UserSegment

import timber.log.Timber

class PianoComposeController(
    private val context: Context,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val pianoConfigParameters: PianoConfigParameters,
    internal val pianoEntitlementController: PianoEntitlementController,
    private val pianoEventsLogger: PianoEventsLogger,
    private val pianoPurchaseTracker: PianoPurchaseTracker,
    private val pianoAppStatusListener: PianoAppStatusListener,
    private val oidcLoginController: OIDCLoginController,
    private val pianoRemoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
) {
    /**
     * Read from remote config by tryInit; while it stays null, no Composer is created.
     */
    var aid: String? = null

    /**
     * Null until tryInit finds an aid; every Composer call below uses a safe call, so requests are
     * dropped without any callback while it is null.
     */
    private var composer: Composer? = null

    init {
        // tryInit runs before the login listener is registered, so a Composer already exists for
        // setUserToken when one can be built.
        tryInit()

        // Login and logout both re-run setUserToken, which decides on its own whether to send the
        // ID token or clear it.
        oidcLoginController.addEntitlementLoadingListener(object : OIDCLoginStateListener {
            override fun onOIDCLogin() {
                setUserToken()
            }

            override fun onOIDCLogout() {
                setUserToken()
            }
        })
    }

    /**
     * Registers a one-shot listener on the entitlement controller. With
     * isWithTokenRefreshConditionCheck true, the deferred run re-enters executeWithTags; with
     * false, it goes straight to requestComposer.
     */
    private fun postponeExecuteWithTagsEvent(
        tags: List<String>?,
        loadingParameters: EntitlementLoadingParameters,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
        isWithTokenRefreshConditionCheck: Boolean = true
    ) {
        val listener = PostponeExecuteWithTagsListener(
            isWithTokenRefreshConditionCheck = isWithTokenRefreshConditionCheck,
            controller = this,
            tags = tags,
            loadingParameters = loadingParameters,
            callback = callback,
            errorCallback = errorCallback
        )

        pianoEntitlementController.addEntitlementLoadingListener(listener)
    }

    /**
     * Builds the Composer listeners; only the show-template one forwards to the caller, the others
     * just log. customParams is captured so the overlay-shown event carries the same variables
     * that were sent with the request.
     */
    private fun provideListeners(
        callback: (Event<ShowTemplate>) -> Unit,
        customParams: Map<String, String>
    ): List<EventTypeListener<out EventType>> {
        val showTemplateListener = ShowTemplateListener {
            onShowTemplateEvent(
                controller = this,
                callback = callback,
                customParams = customParams,
                event = it
            )
        }

        return listOf(
            UserSegmentListener { onUserSegmentEvent(it) },
            MeterListener { onMeterEvent(it) },
            showTemplateListener,
            NonSiteListener { onNoSiteEvent(it) }
        )
    }

    /**
     * Assembles and sends the experience request; Composer errors go to onComposerError, which
     * prints the stack trace and then calls errorCallback if one was given.
     */
    internal fun requestComposer(
        tags: List<String>?,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null
    ) {
        val builder = ExperienceRequest.Builder().debug(false)

        // A null tag list leaves the builder without tags.
        tags?.let { builder.tags(tags) }

        //adding dark mode info to custom params
        val currentDarkMode = pianoAppStatusListener.isDarkModeEnabled.toString()

        // Custom variables reach the builder only when the entitlement has customVars; otherwise
        // this map stays empty and is still passed to the listeners.
        val customParams: MutableMap<String, String> = mutableMapOf();

        //adding existing params
        pianoEntitlementController.entitlement?.customVars?.let {
            Timber.d("entitlement mutable map ${it.toMutableMap()}")
            customParams.putAll(it)

            //prevent params override
            customParams["hasDarkMode"] = currentDarkMode
            // hasDarkMode is written after putAll, so an entitlement value such as
            // hasDarkMode=false with dark mode on ends up as true; the builder gets a separate
            // copy of the map.
            builder.setCustomVariables(customParams.toMutableMap())
        }

        // The referrer is set only when getPianoFBConfig returns a config with a non-null
        // referrer.
        remoteConfigParametersProvider.getPianoFBConfig()?.referrer?.let {
            builder.referer(
                it
            )
        }

        val listeners = provideListeners(
            callback = callback,
            customParams = customParams
        )
        // With a null composer nothing is sent, and neither callback is ever called.
        composer?.getExperience(builder.build(), listeners) { onComposerError(errorCallback, it) }
    }

    /**
     * Sends the ID token only when OIDC is active in remote config and the user is logged in; in
     * every other case it sets the token to null.
     */
    private fun setUserToken() {
        if (pianoRemoteConfigParametersProvider.isOIDCActive && oidcLoginController.isUserLoggedIn()) {
            // If no refresh token holder is stored, this also passes null, the same as the
            // logged-out branch.
            composer?.userToken(oidcLoginController.oidcRefreshToken?.idToken)
        } else {
            composer?.userToken(null)
        }
    }

    /**
     * Reads aid afresh on each call, so a later call can succeed once remote config has delivered
     * one; with a null aid nothing else happens.
     */
    private fun tryInit() {
        aid = remoteConfigParametersProvider.aid
        aid?.let {
            // Only the sandbox API type selects the sandbox endpoint; any other value selects
            // production.
            val environment =
                if (pianoConfigParameters.pianoApiType == PianoApiType.sandbox) Composer.Endpoint.SANDBOX else Composer.Endpoint.PRODUCTION
            @Suppress("DEPRECATION")
            Composer.init(context, it, environment)
            composer = Composer.getInstance()
            // The token is applied right after creation because earlier login events found
            // composer null and changed nothing.
            setUserToken()
        }
    }

    /**
     * Public entry point; it returns without calling either callback when no Composer can be
     * created.
     */
    fun executeWithTags(
        tags: List<String>? = null,
        loadingParameters: EntitlementLoadingParameters,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null
    ) {

        // The second tryInit lets a controller built before the aid arrived recover on a later
        // call.
        if (composer == null) {
            tryInit()
            if (composer == null) return
        }

        //start waiting for entitlement load to execute composer with entitlement ina custom params
        if (pianoEntitlementController.isContentIsLoading) {
            // This deferred run re-enters executeWithTags with the token check enabled, so after
            // loading it can defer again.
            postponeExecuteWithTagsEvent(
                tags = tags,
                loadingParameters = loadingParameters,
                callback = callback,
                errorCallback = errorCallback
            )
            return
        }

        //first we check a new token is needed
        if (checkTokenAlwaysRefreshStatus(tags = tags)) {
            //when we receive new token we wait to continue with composer execution
            postponeExecuteWithTagsEvent(
                tags = tags,
                loadingParameters = loadingParameters,
                callback = callback,
                errorCallback = errorCallback,
                isWithTokenRefreshConditionCheck = false
            )

            //triggering refresh token
            pianoEntitlementController.loadEntitlement(loadingParameters = loadingParameters)
            // The request is now left to the listener; because it was registered before
            // loadEntitlement, a completion reported during that call is still caught.
            return
        }

        requestComposer(tags, callback, errorCallback)
    }

    private fun checkTokenAlwaysRefreshStatus(tags: List<String>? = null): Boolean {
        return true
    }

    /**
     * Tracking needs both a model and a remote-config aid; if either is null, nothing is tracked
     * and successCallback is not invoked.
     */
    fun trackPurchase(
        model: PianoPurchaseTrackingModel? = null,
        successCallback: ((Boolean) -> Unit)?
    ) {
        model?.let {
            remoteConfigParametersProvider.aid?.let { aid ->
                pianoPurchaseTracker.trackPurchase(aid, it, successCallback)
            }
        }
    }

    /**
     * Handlers take the controller as a parameter instead of capturing it.
     */
    companion object {

        private fun onShowTemplateEvent(
            controller: PianoComposeController,
            callback: (Event<ShowTemplate>) -> Unit,
            customParams: Map<String, String>,
            event: Event<ShowTemplate>
        ) {
            val pianoFBConfigInfo = controller.remoteConfigParametersProvider.getCurrentPianoFBConfigInfo()
            // When remote config disables overlays, the event is dropped: both the caller's
            // callback and the overlay-shown log are skipped. Null config info counts as overlays
            // enabled.
            if (pianoFBConfigInfo?.disableOverlays == true) {
                Timber.d("ShowTemplate ignore event $event")
                return
            }

            Timber.d("ShowTemplate listener $event")

            // The caller receives the event first; it is then logged with its template id and the
            // custom variables sent in the request.
            callback(event)
            controller.pianoEventsLogger.onPianoOverlayShown(
                event.eventData.templateId,
                customParams
            )
        }

        private fun onComposerError(
            errorCallback: ((ComposerException) -> Unit)?,
            ex: ComposerException
        ) {
            ex.printStackTrace()
            errorCallback?.invoke(ex)
        }

        private fun onMeterEvent(event: Event<*>) {
            // The event data is taken as the third destructured component and cast to Meter for
            // logging.
            val (_, _, eventData) = event
            val meter = eventData as Meter
            Timber.d("meter listener $meter")
        }

        private fun onNoSiteEvent(event: Event<*>) {
            // Only the first destructured component, the module params, is logged.
            val (eventModuleParams, _) = event
            Timber.d("no site listener $eventModuleParams")
        }

        private fun onUserSegmentEvent(event: Event<*>) {
            val (_, _, eventData) = event
            val userSegment = eventData as UserSegment
        }
    }
}
