/*
 * Checks which links DeepLinkDispatcher claims and which screens they open. A fixed target config,
 * seven ui handlers and a navigator that records every screen it is asked for as a string are
 * built for each test. The dispatch helper passes a link to handleUri and also checks that the
 * completion callback ran exactly when the link was handled. One test checks the command links, in
 * dispatch order, against the recorded screens; the other checks that foreign or incomplete links
 * are declined and open nothing.
 */
package ch.valneza.unity.ui

import android.app.Application
import android.os.Bundle
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityPrerollAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTeadsConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.config.UnityUIStoryConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import ch.valneza.unity.ui.navigation.deeplink.handlers.AppRefsHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.BrowserDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.CategoryDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.PushSettingsDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryCmdDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryDeepLinkHandler
import ch.valneza.unity.ui.navigation.deeplink.handlers.WindowOpenDeepLinkHandler
import ch.valneza.unitysdk.config.UnityDataConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** The app's command links reach the handler that opens their screen; other links are left alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkDispatcherTest {

    /**
     * The two strings in UnityUIConfig reappear as the host and the scheme of the command links
     * tested below.
     */
    private val config = UnityTargetConfig(
        adParameters = UnityAdsParameters(
            UnityDfpAdsConfig(0, "", "/1/"), UnityBbwAdsConfig(0, false), UnityTeadsConfig(0, "", false),
            UnityPrerollAdsConfig(""), false, false
        ),
        uiConfig = UnityUIConfig("opencustomschemeapp", "disco"),
        uiStoryConfig = UnityUIStoryConfig("", ""),
        domainConfig = UnityDomainConfig(
            "app", "1", "1", false, "app", Locale.GERMAN, Locale.GERMAN,
            UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), null, false
        ),
        dataConfig = UnityDataConfig(ApiEndpoints("", null), RootURLs(null, null, null, null), 1, "", emptyList()),
        tenantsGroup = UnityTenantsGroup.DISCO
    )

    // The ui handlers in the order the app's component puts them into the dispatcher's set.
    private val dispatcher = DeepLinkDispatcher(
        linkedSetOf(
            BrowserDeepLinkHandler(config), WindowOpenDeepLinkHandler(), PushSettingsDeepLinkHandler(config),
            CategoryDeepLinkHandler(config), AppRefsHandler(), StoryDeepLinkHandler(), StoryCmdDeepLinkHandler(config)
        )
    )

    /**
     * Screens in the order they were requested; JUnit builds a new test instance for each test, so
     * each test starts with an empty list.
     */
    private val opened = mutableListOf<String>()
    /**
     * Each recorded entry names the screen followed by its argument, e.g. openCategory("42", null)
     * adds "category 42".
     */
    private val navigator = object : AppNavigator {
        override fun openInternalBrowser(url: String?, isFullscreen: Boolean, isNotHandleLinksInternally: Boolean?) {
            opened += "internal $url"
        }

        // Only the url is recorded; the chrome-tabs, dispatch and animation flags are ignored.
        override fun openExternalBrowser(url: String?, useChromeTabs: Boolean?, isWithDispatchDeepLink: Boolean, noAnimation: Boolean) {
            opened += "external $url"
        }

        // Answers false and records nothing, so a handler that calls back into dispatching cannot
        // add entries here.
        override fun dispatchDeepLink(url: String?, callback: () -> Unit) = false
        override fun openPushSettingsDialog() {
            opened += "push settings"
        }

        override fun openCategory(categoryId: String, bundle: Bundle?) {
            opened += "category $categoryId"
        }

        override fun openStoryById(storyId: String) {
            opened += "story $storyId"
        }
    }

    /**
     * Runs one link through the dispatcher with the Robolectric application as context and returns
     * whether a handler took it.
     */
    private fun dispatch(url: String): Boolean {
        // Set only by the completion callback passed to handleUri.
        var called = false
        val handled = dispatcher.handleUri(navigator, RuntimeEnvironment.getApplication(), url, { called = true })
        // A handled link must have run the callback and a declined link must not, so every
        // dispatch also checks the callback.
        assertEquals(handled, called)
        return handled
    }

    @Test
    fun commandLinksOpenTheirScreen() {
        // An https link on the configured host with a cmd path; its id query value 42 becomes
        // "category 42".
        assertTrue(dispatch("https://opencustomschemeapp/cmd/jumpToCategory?id=42"))
        assertTrue(dispatch("disco://cmd/openInternalBrowser?url=https%3A%2F%2Fexample.org%2Fa"))
        // The overlay variant of the command goes to the external browser, not the internal one.
        assertTrue(dispatch("disco://cmd/openOverlayExternalBrowser?url=https%3A%2F%2Fexample.org%2Fb"))
        // A story link on the custom scheme opens the story by its path id, 123.
        assertTrue(dispatch("disco://story/123"))
        assertEquals(
            listOf("category 42", "internal https://example.org/a", "external https://example.org/b", "story 123"),
            opened
        )
    }

    @Test
    fun otherLinksAreLeftToTheBrowser() {
        // A category command without its id, a command on another host, and a plain web page.
        assertFalse(dispatch("https://opencustomschemeapp/cmd/jumpToCategory"))
        // Same cmd path as above but on another host, so no handler claims it.
        assertFalse(dispatch("https://example.org/cmd/jumpToCategory?id=42"))
        // An ordinary web page is declined and left to the browser.
        assertFalse(dispatch("https://example.org/news/story"))
        // Declined links opened nothing either, beyond returning false.
        assertTrue(opened.isEmpty())
    }
}
