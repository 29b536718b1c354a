/*
 * Checks that premium content makes the Piano composer hand back exactly one modal overlay
 * template, that the overlay fragment built from it reports its opening and a back press, and that
 * plain article content yields nothing. track drives the composer with content tags and the
 * entitlement parameters from PianoPaywallUtils, then collects what its callback delivers. The
 * test must call PianoForTests.init before it uses any Piano.provide* accessor. The overlay
 * listener installed by that init records the fragment's calls into PianoForTests.overlayEvents,
 * which the test then compares.
 */
package ch.valneza.unity.paywall

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.paywall.model.PaywallModel
import ch.valneza.unity.paywall.model.PianoModel
import ch.valneza.unity.piano.PianoForTests
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.PianoContainerFragment
import com.android.billingclient.api.Purchase
import io.piano.android.composer.model.events.ShowTemplate
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall (J15): premium content's tracking gives the overlay model, and the overlay shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // Piano started with test settings: kept out of the app tests (AppRunner), whose sandbox shares Piano
class PaywallTest {
    /**
     * Runs after every test so the Piano instances built here are not reused by later tests in the
     * same class loader.
     */
    @After
    fun leaveNoPianoToTheNextTests() = PianoForTests.reset()

    /**
     * Entitlement source for a device with no subscription, no purchase and no ad-free or e-paper
     * rights, so premium content stays locked.
     */
    private val notEntitled = object : PianoUserStatusProvider {
        override fun getDeviceId() = "device"
        override fun hasSubscription() = false
        override fun getPurchaseObject(): Purchase? = null
        override fun getReceipt() = ""
        override fun isAnonymousEntitlement(): Boolean? = null
        override fun isPurchaseSynchronized(): Boolean? = null
        override fun isAdFree() = false
        override fun isEPaper() = false
        override fun isSubscriptionActivated() = false
    }

    /** Tracks content with these tags and waits (the entitlement load runs off the main thread). */
    private fun track(utils: PianoPaywallUtils, tags: List<String>): List<PaywallModel> {
        // Synchronized because the callback may add from the entitlement-loading thread while this
        // thread reads isEmpty.
        val models = Collections.synchronizedList(mutableListOf<PaywallModel>())
        // Each template the composer delivers is wrapped in a PianoModel, which is why the caller
        // casts results back to PianoModel.
        Piano.providePianoComposeController().executeWithTags(tags, utils.providerEntitlementLoadingParameters(), { models.add(PianoModel(it)) })
        // Gives up after 3000 ms; if nothing arrives, an empty list is returned only after the
        // full wait.
        val end = System.currentTimeMillis() + 3000
        while (models.isEmpty() && System.currentTimeMillis() < end) {
            // Runs work posted to the main looper, which Robolectric otherwise holds until the
            // looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Hands back a snapshot, so later callbacks cannot change the list the assertions read.
        return models.toList()
    }

    @Test
    fun premiumContentGetsTheOverlayModelWhichShowsAndReportsBack() {
        // setup() takes the activity to its resumed state, so fragments can be committed to it
        // later.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Started only after the activity exists because init needs its application.
        PianoForTests.init(activity.application)
        val systemManager = PaywallSystemManager(Piano.provideRemoteConfigParameters(), Piano.provideOIDCParametersProvider())
        val utils = PianoPaywallUtils(notEntitled, Piano.provideOIDCController(), systemManager)
        // The test expects the newer overlay path, not the old paywall overlay.
        assertFalse(PaywallSystemManager.isOldPaywallOverlay())
        // The "no" here comes from notEntitled reporting hasSubscription() as false.
        assertEquals("no", utils.providerEntitlementLoadingParameters().hasSubscription)

        val models = track(utils, listOf("premium", "content", "1003"))
        assertEquals(1, models.size)
        // The event data is the ShowTemplate that the overlay fragment is built from.
        val template = (models[0] as PianoModel).event.eventData
        assertEquals(ShowTemplate.DisplayMode.MODAL, template.displayMode)

        val overlay = PianoContainerFragment.newInstance(template, null)
        // commitNow attaches the fragment synchronously, so its open event is recorded before the
        // assertions below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, overlay).commitNow()
        // The test expects the overlay to consume the back press.
        assertTrue(overlay.onBackPressed())
        // Order matters: "open <templateId>" from attaching, then "back" from the press.
        assertEquals(listOf("open ${template.templateId}", "back"), PianoForTests.overlayEvents)

        // The tags of a non-premium article produce no overlay model; this call takes the full
        // three-second wait.
        assertTrue(track(utils, listOf("article", "content", "1002")).isEmpty())
    }
}
