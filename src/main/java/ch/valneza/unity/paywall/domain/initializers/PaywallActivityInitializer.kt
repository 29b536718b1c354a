/*
 * Binds paywall entitlement loading to one activity's lifecycle. Creation registers an app-resume
 * listener and sets a load handler on the token provider taken from the Piano initializer;
 * destruction removes both and notifies the paywall manager. Each resume, with Piano initialized,
 * refreshes an OIDC user's token on an IO thread, then loads entitlements on the main thread.
 */
package ch.valneza.unity.paywall.domain.initializers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.piano.domain.entitlement.EntitlementLoadHandler
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class PaywallActivityInitializer @Inject constructor(
    val paywallManager: PaywallManager,
    private val paywallPianoActivityInitializer: PaywallPianoActivityInitializer,
    val paywallSystemManager: PaywallSystemManager,
    val pianoPaywallUtils: PianoPaywallUtils,
    private val firebaseConfigManager: FirebaseConfigManager,
    private val applicationStateManager: ApplicationStateManager,
    private val oidcLoginController: OIDCLoginController,
    private val pianoEntitlementController: PianoEntitlementController,
) : ActivityInitializer {

    /**
     * Read through the activity initializer on every access rather than stored, so it reflects
     * whatever instance that object holds at the time.
     */
    private val paywallPianoInitializer: PaywallPianoInitializer
        get() = paywallPianoActivityInitializer.paywallPianoInitializer

    private var isC1OverlayActive = false
    /**
     * Set on ON_DESTROY and cleared on ON_CREATE; the resume coroutine checks it before loading,
     * so a destroyed activity gets no entitlement call.
     */
    private var isDestroyed = false
    private val appStateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationResume() {
            handleResume()
        }

        override fun onApplicationPause() {}
    }

    private val entitlementLoadHandler = object : EntitlementLoadHandler {
        override fun loadEntitlement() {
            makeEntitlementCall()
        }
    }

    /**
     * Kept from ON_CREATE so ON_DESTROY can remove the listener from the same provider.
     */
    private var entitlementTokenProvider: PianoEntitlementTokenProvider? = null

    private fun handleResume() {
        if (paywallPianoInitializer.isPianoInitialized) {
            GlobalScope.launch(Dispatchers.IO) {
                // The refresh check runs on Dispatchers.IO before switching to Main, so the
                // entitlement load starts only after the refresh call returns.
                if (paywallSystemManager.isOIDCLogin() && oidcLoginController.isUserLoggedIn())
                    oidcLoginController.checkRefreshToken()
                withContext(Dispatchers.Main) {
                    if (!isDestroyed) makeEntitlementCall()
                }
            }
        } else {
            // Reached when a resume arrives before Piano is initialized; no entitlement load
            // happens then.
            Timber.e("Bug with Activity status $isDestroyed")
        }
    }

    /**
     * Builds loading parameters from the Piano utils and hands them to the entitlement controller;
     * called on resume and whenever the token provider asks for a load.
     */
    fun makeEntitlementCall() {
        val parameters = pianoPaywallUtils.providerEntitlementLoadingParameters()
        pianoEntitlementController.loadEntitlement(parameters)
    }

    override fun init(activity: FragmentActivity) {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    isDestroyed = true

                    applicationStateManager.removeAppStateListener(appStateListener)
                    // The ?. skips removal when no provider was obtained at creation.
                    entitlementTokenProvider?.removeEntitlementLoadListener()

                    paywallManager.onDestroy()
                }

                if (event == Lifecycle.Event.ON_CREATE) {
                    isDestroyed = false

                    applicationStateManager.addAppStateListener(appStateListener)
                    // A fresh provider is fetched on each creation, replacing any earlier one.
                    entitlementTokenProvider =
                        paywallPianoInitializer.providePianoEntitlementTokenProvider()
                    entitlementTokenProvider?.setEntitlementLoadListener(entitlementLoadHandler)
                }
            }
        })
    }
}
