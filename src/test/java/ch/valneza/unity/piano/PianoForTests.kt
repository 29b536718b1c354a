/*
 * Starts Piano with fixed settings for Robolectric tests and undoes that start between tests.
 * reset uses reflection to clear every field declared on the object held in Piano's static
 * serviceLocator field, so the next init builds fresh instances. init resets, empties the two
 * event lists, then calls Piano.init with providers that answer from constants. Its overlay and
 * OIDC listeners append readable strings to overlayEvents and signInEvents, which tests assert on
 * in call order. Tests call init before any Piano accessor and reset after each test.
 */
package ch.valneza.unity.piano

import android.app.Application
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import okhttp3.OkHttpClient

/**
 * Starts Piano as the app does, with remote-config Piano settings that turn it on; nobody signed in.
 * Piano keeps its instances for the process, and Robolectric runs the app's tests in the same class
 * loader: init starts from a clean Piano, and [reset] leaves one for the tests that follow.
 */
object PianoForTests {
    /**
     * Raw JSON with a single "prod" section, matching the PianoApiType.prod passed to init below;
     * it enables Piano and sets its aid.
     */
    private const val PIANO_CONFIG = """{"prod":{"enabled":true,"aid":"local-aid"}}"""
    /**
     * Filled by the overlay listener and emptied by init, not by reset; not synchronized, so it is
     * written from listener callbacks and read by the test afterwards.
     */
    val overlayEvents = mutableListOf<String>()
    /**
     * Filled by the OIDC state listener, one entry per login or logout.
     */
    val signInEvents = mutableListOf<String>()

    /** Forgets every instance Piano built and the settings it was given, as a new process would. */
    fun reset() {
        // Read with a null receiver, so serviceLocator must be a static field; setAccessible lets
        // reflection read it although it is private.
        val field = Piano::class.java.getDeclaredField("serviceLocator").apply { isAccessible = true }
        val locator = field.get(null)
        // declaredFields covers only the fields declared on the locator's own class, not inherited
        // ones.
        locator.javaClass.declaredFields.forEach {
            it.isAccessible = true
            // Reference fields become null and primitive fields are given false, so each instance
            // is built again on its next use.
            it.set(locator, if (it.type.isPrimitive) false else null)
        }
    }

    fun init(application: Application) {
        // Clears what an earlier init left in this class loader before Piano is started again.
        reset()
        // Each init starts with empty event lists, so assertions only see events from the current
        // test.
        overlayEvents.clear()
        signInEvents.clear()
        Piano.init(
            application = application,
            pianoConfigStringsProvider = object : PianoConfigStringsProvider {
                override fun getPaywallServiceId() = ""
                override fun getPianoAdditionalCss(): String? = null
                // The one settings string with content; the other provider methods return fixed
                // empty or null values.
                override fun getPianoFBConfigString() = PIANO_CONFIG
                override fun getPianoOIDCConfigString() = ""
                override fun getPianoTermIdToProductIdMap() = ""
                override fun getTokenAlwaysRefreshStatus() = ""
                override fun onUpdate() {}
                override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {}
            },
            pianoOIDCStateListener = object : PianoOIDCStateListener {
                override fun isForceOIDCActivated() = false
                override fun onLogin() { signInEvents.add("login") }
                // The force flag is kept in the record; onLogout(true, null) is recorded as
                // "logout force=true".
                override fun onLogout(isForce: Boolean, email: String?) { signInEvents.add("logout force=$isForce") }
                override fun onOneLogRegistration() {}
                override fun getC1SessionId(): String? = null
                override fun onUserMigrated() {}
            },
            pianoOverlayListener = object : PianoOverlayListener {
                // Recorded as "close"; the other overlay callbacks except back and open record
                // nothing.
                override fun closeOverlay() { overlayEvents.add("close") }
                override fun closeOverlayWithContentItBlocks(content: Serializable?) {}
                override fun goToUrl(url: String) {}
                override fun handleJSCustomEvent(eventData: PianoEventData?) {}
                override fun <T : Serializable?> onBackPressed(isFromBusinessLogic: Boolean, showTemplateEvent: ShowTemplate?, content: T?) {
                    // Recorded as "back" whatever the arguments, so tests see only that a back
                    // press reached the listener.
                    overlayEvents.add("back")
                }
                override fun <T : Serializable?> onOpen(showTemplateEvent: ShowTemplate, content: T?) {
                    // Records the template id; a template with id X is recorded as "open X".
                    overlayEvents.add("open ${showTemplateEvent.templateId}")
                }
                override fun openInAppOffers() {}
                override fun openLogin() {}
                override fun openRegistrationScreen() {}
            },
            pianoAppStatusListener = object : PianoAppStatusListener {
                override fun getGAClientId(): String? = null
                override fun isDarkModeEnabled() = false
            },
            pianoParameters = PianoConfigParameters(PianoApiType.prod, OIDCApiType.prod, PianoTarget.bzm, PianoEntitlementEnv.prod),
            okHttpClient = OkHttpClient(),
        )
    }
}
