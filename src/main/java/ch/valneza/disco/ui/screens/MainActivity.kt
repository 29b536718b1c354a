/*
 * MainActivity hosts the app's top-level navigation container and routes every incoming intent to
 * a screen. onCreate sets a theme and the fragment factory, may strip saved fragment state, starts
 * the top navigator, watches connectivity and then sends the launch intent through checkIntent.
 * checkIntent, also called from onNewIntent, sorts each intent into notification settings, a push
 * (skipped if its hash was already handled) or a link. Links are handled after a delay posted on
 * deepLinkDelayHandler, which onDestroy clears. shouldResetStateRestoration is written in
 * onDaggerInitialized and read in onCreate both before and after super.onCreate, so its value
 * there depends on when the base class calls that hook.
 */
package ch.valneza.disco.ui.screens

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.browser.customtabs.CustomTabsClient
import androidx.lifecycle.Observer
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ActivityMainBinding
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.app.ConfigurationManager
import ch.valneza.disco.domain.deeplink.DeepLinksHandler
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager
import ch.valneza.disco.domain.paywall.C1ReLoginManager
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.domain.story.OfflineStoryAccessDemon
import ch.valneza.disco.misc.ads.DiscoAdFreeController
import ch.valneza.disco.misc.factory.FragmentsFactory
import ch.valneza.disco.misc.utils.AndroidUIUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.model.AppStartType
import ch.valneza.disco.model.PushPayload
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.ViewBindingBaseActivity
import ch.valneza.disco.ui.screens.refresh.RefreshActivity
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializers
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.location.domain.LocationPermissionRequestManager
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject
import timber.log.Timber

class MainActivity : ViewBindingBaseActivity<ActivityMainBinding>(), AppNavigationProvider {

    @Inject lateinit var configurationManager: ConfigurationManager
    @Inject lateinit var activityInitializer: ActivityInitializers
    @Inject lateinit var topNavigatorController: TopNavigatorController
    @Inject lateinit var deepLinksHandler: DeepLinksHandler
    @Inject lateinit var discoTDATracker: DiscoTDATracker
    @Inject lateinit var inAppUpdatesManager: InAppUpdatesManager
    @Inject lateinit var inAppManager: InAppManager
    @Inject lateinit var discoPreferences: DiscoPreferences
    @Inject lateinit var androidUIUtils: AndroidUIUtils
    @Inject lateinit var adFreeController: DiscoAdFreeController
    @Inject lateinit var offlineStoryAccessDemon: OfflineStoryAccessDemon
    @Inject lateinit var firebaseEventsTracker: FirebaseEventsTracker
    @Inject lateinit var firebaseAppOpenEventManager: FirebaseAppOpenEventManager
    @Inject lateinit var tdaTrackingUtils: TDATrackingUtils
    @Inject lateinit var firebaseScreenViewTracker: FirebaseScreenViewTracker
    @Inject lateinit var parselyAnalyticsHelper: ParselyAnalyticsHelper
    @Inject lateinit var paywallNavigationController: PaywallNavigationController
    @Inject lateinit var c1ReLoginManager: C1ReLoginManager

    @Inject lateinit var permissionManger: PermissionManager
    @Inject lateinit var connectivityListenerDelegate: ConnectivityListenerDelegate
    @Inject lateinit var locationPermissionResponseTracker: LocationPermissionResponseTracker
    // hands the location finder's fixes to the app-wide location (TDA geo keys) while the activity lives
    @Inject lateinit var locationPermissionRequestManager: LocationPermissionRequestManager
    @Inject lateinit var discoAppWebNavigator: DiscoAppWebNavigator
    @Inject
    lateinit var mainNavigationControllerProvider: MainNavigationControllerProvider

    /**
     * When true, saved fragment state is removed and the navigator starts with a null bundle, so
     * the main fragment is opened again as root.
     */
    private var shouldResetStateRestoration = false

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity; onDestroy
     * removes its pending link callbacks so they never run on a destroyed activity.
     */
    private val deepLinkDelayHandler = Handler()

    /**
     * Installed on supportFragmentManager in onCreate before super.onCreate, so fragments restored
     * there are created through this factory.
     */
    private val fragmentsFactory: FragmentsFactory = FragmentsFactory(this)

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 1001 and 1002 go to the update manager; inAppManager receives every
        // result and does its own filtering.
        if (requestCode == 1001 || requestCode == 1002) {
            inAppUpdatesManager.onActivityResult(requestCode, resultCode)
        }
        inAppManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Default back handling runs only when onBackNavigation(false) returns true; on false the
        // navigator is treated as having handled the press.
        if (topNavigatorController.onBackNavigation(false)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, which restores fragments and would otherwise build them
        // without this factory.
        supportFragmentManager.fragmentFactory = fragmentsFactory
        // The theme must be chosen before super.onCreate and before any view is inflated; the
        // manufacturer match is exact and case-sensitive, and only Android 10 (Q) or later gets
        // the Xiaomi theme.
        if (Build.MANUFACTURER == XIAOMI_MANUFACTURER && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTheme(R.style.AppThemeXiaomi)
        } else {
            setTheme(R.style.AppTheme)
        }

        // On reset the fragment key is removed from the bundle, and the navigator gets null
        // instead of the saved state. Example: a saved bundle with reset true leads to
        // initNavigator(…, null) followed by openMainFragment(isRoot = true).
        val bundle = createBundleNoFragmentRestore(savedInstanceState, shouldResetStateRestoration)
        super.onCreate(bundle)
        setStatusBarElementsColor()
        setupBundleRelatedParameters(if (shouldResetStateRestoration) null else savedInstanceState)
        checkPassedFromSplashScreenValues(intent)
        // The observer is tied to this lifecycle; only a false value shows the offline prompt, and
        // regaining connectivity does nothing here.
        connectivityListenerDelegate.connectivityLiveData.observe(this,
            Observer { isConnected ->
                if (!isConnected) {
                    topNavigatorController.displayOfflineModePrompt()
                }
            })

        // isResumed false selects the APP_START_* start types and the 2500 ms link delay.
        checkIntent(intent, false)
    }

    override fun onDaggerInitialized(savedInstanceState: Bundle?) {
        super.onDaggerInitialized(savedInstanceState)
        // Bundle.remove changes the bundle in place, so the return value can be dropped; the flag
        // comes from state that configurationManager itself wrote in onSaveInstanceState.
        shouldResetStateRestoration = configurationManager.shouldResetRestoration(savedInstanceState)
        // Runs before super.onCreate of AppCompatActivity restores fragments from this bundle.
        createBundleNoFragmentRestore(savedInstanceState, shouldResetStateRestoration)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, including a deep link still
        // waiting out its delay.
        deepLinkDelayHandler.removeCallbacksAndMessages(null)
        firebaseEventsTracker.onDestroy()
        firebaseScreenViewTracker.onDestroy()
        parselyAnalyticsHelper.onDestroy()
        inAppUpdatesManager.onDestroy()
        c1ReLoginManager.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // isResumed true selects the APP_RESUME_* start types and the shorter 500 ms link delay.
        checkIntent(intent, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionManger.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // A navigation reset restarts through RefreshActivity and finishes this instance; the
        // return skips location-permission tracking for this resume.
        if (configurationManager.shouldResetNavigation()) {
            startActivity(Intent(this, RefreshActivity::class.java))
            finish()
            return
        }

        locationPermissionResponseTracker.trackLocationPermissionChangedIfNeeded()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the navigator and configuration manager add their keys to the same
        // bundle that onCreate and onDaggerInitialized read back.
        topNavigatorController.onSaveInstanceState(outState)
        configurationManager.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Pre-connects the Custom Tabs service for this package; any failure is logged, so the
        // activity keeps running without the warm-up.
        try {
            CustomTabsClient.connectAndInitialize(this, applicationContext.packageName)
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }

    override fun provideAppNavigator(): AppNavigator = discoAppWebNavigator

    private fun checkPassedFromSplashScreenValues(intent: Intent?) = Unit

    // Drops the saved fragment state on reset so the navigation is built anew
    private fun createBundleNoFragmentRestore(bundle: Bundle?, isReset: Boolean): Bundle? {
        // The support fragment manager keeps its saved fragments under this key, so removing it
        // makes super.onCreate restore no fragments; a null bundle is returned as null.
        if (isReset) {
            bundle?.remove("android:support:fragments")
        }
        return bundle
    }

    private fun checkIntent(intent: Intent?, isResumed: Boolean) {
        // Runs for every call, including null intents and history launches that return early
        // below.
        configurationManager.resetLastLoadingTime()
        if (intent != null) {
            // A relaunch from recents carries the original intent again, so returning here stops
            // an old push or link from being handled a second time.
            val isLaunchedFromHistory = intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            if (isLaunchedFromHistory) {
                return
            }

            val categories = intent.categories
            // The notification-settings category opens the push-groups sheet and skips all push
            // and link handling.
            if (!categories.isNullOrEmpty() && categories.contains("android.intent.category.NOTIFICATION_PREFERENCES")) {
                topNavigatorController.openBottomSheetPushGroupsScreen()
                return
            }

            if (intent.extras?.containsKey("push_notification_content") == true) {
                val storyId = intent.extras?.getString("push_notification_content")
                val pushId = intent.extras?.getString("push_id")

                // The hash is storyId followed by pushId with no separator, and a missing part
                // counts as an empty string. Example: story "123" and push "9" give "1239".
                val pushHash = (storyId ?:"") + (pushId ?: "")
                val isPushAlreadyHandled = discoPreferences.lastHandledPushHash == pushHash
                // A matching hash returns before any tracking or navigation.
                if (isPushAlreadyHandled) return

                val pushAlert = intent.extras?.getString("push_alert")
                val pushResourceType = intent.extras?.getString("push_resource_type")
                val appStartType = if (isResumed) {
                    AppStartType.APP_RESUME_PUSH
                }else {
                    AppStartType.APP_START_PUSH
                }
                appStartType.pushPayload = PushPayload(
                    pushAlert,
                    pushId,
                    storyId,
                    pushResourceType
                )
                firebaseAppOpenEventManager.appStartType = appStartType
                // Tracking runs even without a storyId, but the hash is saved only after a story
                // opens, so a push with no story is tracked again if it is delivered again.
                discoTDATracker.trackPushNotificationInteraction(firebaseAppOpenEventManager.appStartType)
                storyId?.let {
                    openStory(it)
                    discoPreferences.lastHandledPushHash = pushHash
                }
            } else {
                handleCustomScheme(intent, isResumed)
            }
        }
    }

    private fun handleCustomScheme(intent: Intent?, isResumed: Boolean) {
        // The null guard lets the rest of the method use intent as non-null.
        intent ?: return

        var isDeepLinkHandled = false

        val uri = intent.data
        var referrer: String? = null
        val extraFlagObject = intent.extras?.get(Intent.EXTRA_REFERRER)
        // A referrer host is taken only when EXTRA_REFERRER holds a Uri; any other value leaves
        // referrer null.
        if (extraFlagObject is Uri) {
            referrer = extraFlagObject.host
        }
        if (uri != null) {
            setAppOpenStatusForDeepLink(isResumed)
            Timber.d("Deep link $uri authority ${uri.authority}referer $referrer activity ref ${this.referrer}")
            // The closure sets isDeepLinkHandled and passes it on inside the delayed run, so the
            // local assignment has no effect on code after postDelayed.
            deepLinkDelayHandler.postDelayed({
                isDeepLinkHandled = deepLinksHandler.handleDeepLink(uri,referrer, null)
                handleFirebaseDynamicLink(intent, isResumed, isDeepLinkHandled, uri, referrer)
            }, if (isResumed) DELAY_BEFORE_OPEN_DYNAMIC_LINK else DELAY_BEFORE_OPEN_ON_APP_START)
            // Returning here means the dynamic-link check runs only once, from inside the delayed
            // callback.
            return
        }
        // Without a data Uri the dynamic-link check runs at once, with isDeepLinkHandled false and
        // uri null.
        handleFirebaseDynamicLink(intent, isResumed, isDeepLinkHandled, uri, referrer)
    }

    private fun handleFirebaseDynamicLink(intent: Intent, isResumed: Boolean, isDeepLinkHandled: Boolean, uri: Uri?, referrer: String?) {
        // App-open events stay suppressed until the callback below runs, then they are re-enabled
        // and a pending app-open event is tracked.
        firebaseAppOpenEventManager.shouldSkipAppOpenEvents(true)
        deepLinksHandler.handleFirebaseDynamicLinks(intent, null, referrer, isDeepLinkHandled,
            object : DeepLinksHandler.DeepLinkLoadStatus {
                override fun setDeepLinkStatus(isDeepLink: Boolean) {
                    if (isDeepLink) setAppOpenStatusForDeepLink(isResumed)
                    // As a fallback, a link that is neither a dynamic link nor handled as a deep
                    // link opens in a web view, but only if its string starts with "http", which
                    // includes https.
                    if (isDeepLink.not() && isDeepLinkHandled.not()) {
                        uri?.let {
                            if (it.toString().startsWith("http")) {
                                topNavigatorController.openWebViewFragment(
                                    WebViewDisplaySettings(uri.toString(), true)
                                )
                            }
                        }
                    }
                    firebaseAppOpenEventManager.shouldSkipAppOpenEvents(false)
                    firebaseEventsTracker.trackAppOpenEventIfNeeded()
                }
            }
        )

    }

    private fun openStory(storyId: String) {
        // The tracking data marks the story source as "push", with the other arguments null.
        val trackingStoryData = tdaTrackingUtils.getTDATrackingData(
            storyId,
            null,
            "push",
            null
        )
        topNavigatorController.openStoryDetails(
            storyId,
            storyTrackModel = trackingStoryData
        )
    }

    private fun setAppOpenStatusForDeepLink(isResumed: Boolean) {
        // Both link paths, direct and dynamic, record the custom-URL start type, choosing the
        // resume or start variant from isResumed.
        firebaseAppOpenEventManager.appStartType = if (isResumed) {
            AppStartType.APP_RESUME_CUSTOM_URL
        } else {
            AppStartType.APP_START_CUSTOM_URL
        }
    }

    private fun setStatusBarElementsColor() {
        // Light mode gets black status-bar icons; dark mode clears that setting.
        if (!isDarkModeEnabled()) {
            androidUIUtils.setStatusBarIconsColorBlack()
        } else {
            androidUIUtils.clearStatusBarIconsColorBlack()
        }
    }

    private fun setupBundleRelatedParameters(savedInstanceState: Bundle?) {
        // The navigator always attaches to amMainContentContainer; a null bundle means a fresh
        // start, so the main fragment is opened as root.
        topNavigatorController.initNavigator(R.id.amMainContentContainer, savedInstanceState)
        if (savedInstanceState == null) {
            topNavigatorController.openMainFragment(isRoot = true)
        }
    }

    companion object {
        /**
         * Delays are in milliseconds: 500 when a link arrives in a running activity, 2500 when it
         * arrives with the launch intent.
         */
        const val DELAY_BEFORE_OPEN_DYNAMIC_LINK = 500L
        const val DELAY_BEFORE_OPEN_ON_APP_START = 2500L
        private const val XIAOMI_MANUFACTURER = "Xiaomi"
    }
}
