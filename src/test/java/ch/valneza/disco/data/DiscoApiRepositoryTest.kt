/*
 * Builds DiscoApiRepository by hand against a local ContentServer and checks the menus it loads.
 * setUp starts the server, points Firebase Remote Config's fetch URL system property at it and
 * fetches until the config repository reports success. It then builds the Retrofit base URL from
 * the fetched values and opens the Room database that backs the repository's cache. tearDown stops
 * the server, puts back any fetch URL that was there before and closes the database. The test
 * collects the repository's flow to completion and checks its last emission.
 */
package ch.valneza.disco.data

import android.app.Application
import android.os.Looper
import ch.valneza.disco.data.api.DiscoApiService
import ch.valneza.disco.model.MenuTypes
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J1: the tenant's menus (top navigation tabs, side menu) come from the local server through the
 * app's own API service and are kept in the Room cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // DiscoApplication is not in the build yet (build-excludes.txt)
class DiscoApiRepositoryTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The stub data is looked for relative to the working directory, in it or its parent. If
     * neither is a directory, first throws NoSuchElementException.
     */
    private val server = ContentServer(listOf(File("stubs/server-data"), File("../stubs/server-data")).first { it.isDirectory })
    private val converter = ObjectToStringConverter()
    private val dataConfig = UnityDataConfig(ApiEndpoints("", null), RootURLs(null, null, null, null), 1, "", emptyList())
    private lateinit var values: UnityFBConfigValuesProvider
    private lateinit var repository: DiscoApiRepository
    private lateinit var db: UnityDatabase
    /**
     * Holds the fetch URL property found before setUp, so tearDown can restore it.
     */
    private var appRunnerUrl: String? = null

    @Before
    fun setUp() {
        server.start(0)
        // This is read before it is overwritten. If it is null, tearDown leaves the property
        // pointing at this test's server.
        appRunnerUrl = System.getProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY)
        System.setProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY, server.remoteConfigUrl)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 keeps the fetch from being skipped in favour of cached
        // values.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        val configRepository = UnityFBConfigRepository(remoteConfig)
        configRepository.fetchConfig()
        // The poll gives up after 10 seconds. Each pass idles the main looper so work posted to it
        // can run, then sleeps 10 ms.
        val end = System.currentTimeMillis() + 10_000
        while (configRepository.state.value != Status.SUCCESS) {
            assertTrue("remote config timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        values = UnityFBConfigValuesProvider(converter, remoteConfig, dataConfig, UnityPreferenceUtils(context, dataConfig))
        // Retrofit rejects a base URL that does not end in "/", so one is appended to the
        // configured base URL.
        val retrofit = Retrofit.Builder().baseUrl(values.baseUrl + "/").addConverterFactory(GsonConverterFactory.create()).build()
        db = UnityDatabase.buildDatabase(context)
        repository = DiscoApiRepository(retrofit.create(DiscoApiService::class.java), AppDispatchers(), CacheDaoWrapper(db, converter))
    }

    @After
    fun tearDown() {
        server.stop()
        // the AppRunner tests of this JVM go on with the runner's server
        appRunnerUrl?.let { System.setProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY, it) }
        db.close()
    }

    @Test
    fun tenantMenusLoadFromTheServerAndMapToTheAppMenus() = runBlocking {
        // toList waits for the flow to complete, and last() takes its final emission, which comes
        // after any loading states.
        val result = repository.getMenusItems(values.getMenuFeedUrl("1"), "1").toList().last()
        assertEquals(Resource.Status.SUCCESS, result.status)
        val menus = result.data!!.content.menus
            .associateBy { menu -> MenuTypes.values().first { it.categoryName == menu.type } }
        // getValue throws if no top navigation menu came back, failing the test before the names
        // are compared.
        assertEquals(listOf("News", "Culture"), menus.getValue(MenuTypes.TOP_NAVIGATION).menuItems!!.map { it.name })
        assertTrue(menus.containsKey(MenuTypes.MENU))
    }
}
