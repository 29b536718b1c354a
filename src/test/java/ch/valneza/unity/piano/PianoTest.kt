package ch.valneza.unity.piano

import android.app.Application
import android.net.Uri
import android.os.Looper
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-in (J14) through the stand-in: a login answer leaves the user signed out; logout is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // Piano started with test settings: kept out of the app tests (AppRunner), whose sandbox shares Piano
class PianoTest {
    @After
    fun leaveNoPianoToTheNextTests() = PianoForTests.reset()

    @Test
    fun loginAnswerWithoutTokenEndpointLeavesTheUserSignedOutAndLogoutIsReported() {
        PianoForTests.init(RuntimeEnvironment.getApplication())
        val controller = Piano.provideOIDCController()
        assertFalse(controller.isUserLoggedIn())

        controller.onLoginSuccess(Uri.parse("disco://oidc/login?code=abc&state=${OIDCParametersProvider.loginState}"))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.isUserLoggedIn())
        assertEquals("", controller.getRefreshToken())

        controller.onLogout(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("logout force=true"), PianoForTests.signInEvents)
        assertFalse(controller.isUserLoggedIn())
    }
}
