/*
 * Runs the data layer's repositories against a local ContentServer, reached only through the
 * Firebase Remote Config values that server serves. setUp starts the server, points the Remote
 * Config fetch at it, waits for a successful fetch, and builds the values provider and a Retrofit
 * client from the fetched base URL. It also builds fresh Room databases. Each test then builds
 * repositories over these shared pieces and follows the data from server URLs through the
 * repositories into Room. tearDown stops the server and closes both databases; waitUntil polls
 * with the main looper idled so posted work and LiveData updates can run.
 */
package ch.valneza.unitysdk

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data layer against the local content server: the server's address reaches the repositories
 * only through the remote config values it serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // DiscoApplication is not in the build yet (build-excludes.txt)
class DataLayerTest {

    /**
     * The application Robolectric creates for this test, used for preferences and Room.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Stub data is found from either the module or its parent directory; if neither is a
     * directory, first throws and the test class cannot be built.
     */
    private val server = ContentServer(listOf(File("stubs/server-data"), File("../stubs/server-data")).first { it.isDirectory })
    /**
     * One converter is shared by the values provider, the Room cache wrapper and the repositories.
     */
    private val converter = ObjectToStringConverter()
    /**
     * The same data config is passed to the values provider, the preferences and every repository.
     */
    private val dataConfig = UnityDataConfig(ApiEndpoints("", null), RootURLs(null, null, null, null), 1, "", emptyList())
    /**
     * Set in setUp once the remote config fetch has succeeded; reading it earlier throws.
     */
    private lateinit var values: UnityFBConfigValuesProvider
    private lateinit var retrofit: Retrofit
    private lateinit var db: UnityDatabase
    private lateinit var bookmarkDb: UnityBookmarkDatabase

    @Before
    fun setUp() {
        // Started before remoteConfigUrl is read on the next line.
        server.start(0)
        // The fetch address is set as a system property before FirebaseRemoteConfig.getInstance
        // and the fetch below.
        System.setProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY, server.remoteConfigUrl)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of zero keeps Remote Config from skipping this fetch because of
        // an earlier one.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        val configRepository = UnityFBConfigRepository(remoteConfig)
        // The fetch is asynchronous; state turns to SUCCESS later, hence the wait that follows.
        configRepository.fetchConfig()
        // Fails with "timed out" if the fetch has not succeeded within ten seconds.
        waitUntil { configRepository.state.value == Status.SUCCESS }
        values = UnityFBConfigValuesProvider(converter, remoteConfig, dataConfig, UnityPreferenceUtils(context, dataConfig))
        // Retrofit needs a base URL ending in "/", so one is appended to the served base URL.
        retrofit = Retrofit.Builder().baseUrl(values.baseUrl + "/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        // Both databases are built again for every test and closed in tearDown.
        db = UnityDatabase.buildDatabase(context)
        bookmarkDb = UnityBookmarkDatabase.buildDatabase(context)
    }

    @After
    fun tearDown() {
        // Also runs after the story test has already stopped the server itself.
        server.stop()
        db.close()
        bookmarkDb.close()
    }

    /**
     * A new repository on each call, with fresh in-memory article storage by default, while the
     * Room databases stay shared within the test.
     */
    private fun repository(storage: InMemoryArticleDetailsStorage = InMemoryArticleDetailsStorage()) = UnityRepository(
        retrofit.create(UnityService::class.java), CacheDaoWrapper(db, converter), dataConfig,
        CommunityRepository(db.communityDao(), db), db.articleDetailDao(), storage, AppDispatchers(), converter,
        bookmarkDb.bookmarkDetailsDao(), db
    )

    /**
     * Polls the condition every 10 ms for up to 10 s, idling the main looper between checks; it
     * returns at once if the condition already holds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun categoryFeedLoadsItsSecondPageThroughNextpage() = runBlocking {
        // Each flow is collected to the end and its last element taken, which is the resource
        // after loading has finished.
        val sitemap = repository().getCategoryItems(values.getArticlesCategoriesUrl("1"), "1").toList().last()
        // The news category's feed URL comes from the sitemap; first throws if no news category is
        // listed.
        val news = sitemap.data!!.sitemap!!.first { it.categoryId == "news" }
        val repository = repository()

        val first = repository.getArticles(news.feed!!, news.categoryId, shouldFetch = true).toList().last()
        assertEquals(Resource.Status.SUCCESS, first.status)
        val firstIds = first.data!!.content!!.elements!!.map { it.id }
        assertEquals(listOf("1001", "1002"), firstIds)
        // The second page is reached only through the nextpage URL that the first page carries.
        val nextPage = first.data!!.content!!.nextpage!!

        // useUrlKeys is set for the nextpage request, unlike the first-page request.
        val second = repository.getArticles(nextPage, news.categoryId, shouldFetch = true, useUrlKeys = true).toList().last()
        assertEquals(listOf("1003", "1004"), second.data!!.content!!.elements!!.map { it.id })
        // the feed's full stories land in the article_detail table, the teasers stay partial
        assertEquals(null, second.data!!.content!!.elements!!.first().fullContent)
        // The detail rows are written after the flow has finished, so the test waits until row
        // 1004 appears.
        waitUntil { runBlocking { db.articleDetailDao().getById("1004") } != null }
    }

    @Test
    fun storyIsLoadedThenServedFromTheRoomCacheWithoutTheServer() = runBlocking {
        // The story URL for id 1002 comes from the fetched config values.
        val storyUrl = values.getStoryURLById("1002")!!
        val loaded = repository().loadStory("1002", storyUrl).toList()
        assertEquals(Resource.Status.SUCCESS, loaded.last().status)
        assertEquals("Lake water reaches record temperature", loaded.last().data!!.title)
        // The Room row must exist before the server is stopped, or the second load would have no
        // cache to read.
        waitUntil { runBlocking { db.articleDetailDao().getById("1002") } != null }

        // With the server down, a successful load below can come only from Room.
        server.stop()
        // Fresh in-memory storage, so only the Room row can answer.
        val cached = repository(InMemoryArticleDetailsStorage()).loadStory("1002", storyUrl).toList()
        // One emission only: the cached story arrives without a loading state first.
        assertEquals(1, cached.size)
        assertEquals(Resource.Status.SUCCESS, cached.single().status)
        assertEquals("Lake water reaches record temperature", cached.single().data!!.title)
    }

    @Test
    fun searchReportsTotalHitsAndPagesThroughNextpage() {
        // Fills the template's placeholders: {tenantId} becomes 1 and {searchTerm} becomes
        // station.
        val searchUrl = values.articlesSearchUrl!!.replace("{tenantId}", "1").replace("{searchTerm}", "station")
        val totals = mutableListOf<Int>()
        // Kept in a local val because SearchTotalHits holds listeners only through WeakReference;
        // this strong reference keeps the listener alive during the test.
        val listener: (String, Int) -> Unit = { _, total -> totals.add(total) }
        val searchTotalHits = SearchTotalHits().apply { addListener(WeakReference(listener)) }
        val listing = SearchRepository(
            retrofit.create(SearchService::class.java), searchTotalHits, bookmarkDb.bookmarkDao(),
            Executors.newSingleThreadExecutor()
        ).searchArticles(searchUrl, 20)
        var pages: PagedList<FeedItem>? = null
        // observeForever needs no lifecycle owner and keeps the LiveData active, so pages load
        // while the test waits.
        listing.pagedList.observeForever(Observer { pages = it })

        // The first page must have delivered its items before loadAround is asked for more.
        waitUntil { (pages?.size ?: 0) >= 2 }
        // Touching the last loaded index makes the paged list request the next page.
        pages!!.loadAround(pages!!.size - 1)
        waitUntil { pages!!.size == 3 }

        // Each loaded page reports the total hit count, 3 for this term, so two pages give [3, 3].
        assertEquals(listOf(3, 3), totals)
        val ids = pages!!.map { (it as ArticleTeaser).id }
        assertEquals(listOf("1001", "1003", "1005"), ids)
    }

    @Test
    fun failedFeedRequestSurfacesAsErrorResource() = runBlocking {
        // replace swaps the /news segment, giving a feed URL for a category the server does not
        // have.
        val missing = values.getNewestFeedUrl("1")!!.replace("/news", "/no-such-category")
        val result = repository().getArticles(missing, "no-such-category", shouldFetch = true).toList()
        // The flow first emits LOADING, then ends with ERROR carrying the failure.
        assertEquals(Resource.Status.LOADING, result.first().status)
        assertEquals(Resource.Status.ERROR, result.last().status)
        assertNotNull(result.last().error)
    }

    @Test
    fun firstVoteCreatesARatingAndALaterVoteChangesIt() = runBlocking {
        val ratings = ContentRatingRepository(
            db.articleRatingDao(), db, AppDispatchers(), retrofit.create(ContentRatingService::class.java), dataConfig
        )
        val url = values.contentRatingUrl
        // first() takes the first emission and single() expects exactly one rating; a null id
        // means no rating has been created yet.
        val question = ratings.getContentRatings(url, "client-1", "1001", "article").first().single()
        assertEquals(null, question.id)

        // A first thumbs-up gives up 1, down 0 and hasVoted true.
        ratings.onThumbsUp(url, "client-1", question)
        val voted = ratings.getContentRatings(url, "client-1", "1001", "article").first().single()
        assertEquals(listOf(1, 0, true), listOf(voted.ratings.up, voted.ratings.down, voted.hasVoted))

        // Changing the vote on the same rating gives up 0, down 1 and hasVoted false, and keeps
        // its id.
        ratings.onThumbsDown(url, "client-1", voted)
        val changed = ratings.getContentRatings(url, "client-1", "1001", "article").first().single()
        assertEquals(listOf(0, 1, false), listOf(changed.ratings.up, changed.ratings.down, changed.hasVoted))
        assertEquals(voted.id, changed.id)
    }

    @Test
    fun bookmarksAreKeptPerUserByTheBackstageApi() = runBlocking {
        // Builds a bookmark loader whose user is always logged in and whose authorization is the
        // given token.
        fun loader(token: String) = RemoteBookmarksLoader(
            BackstageAPIContentProvider(retrofit.create(ArticlesBackstageService::class.java), object : UnityUserStatusProvider {
                override fun getAuthorizationToken() = token
                override fun isUserLoggedIn() = true
                override fun onLoginListener(callback: (Boolean) -> Unit) {}
            }, values, AppDispatchers()),
            values, AppDispatchers()
        )
        val reader = loader("Bearer reader-1")
        assertTrue(reader.addBookmarks(listOf("1001", "1002")))
        // After adding 1001 and 1002 and removing 1001, only 1002 is left.
        assertTrue(reader.removeBookmark("1001"))

        val bookmarks = reader.getBookmarks()!!
        assertEquals(listOf("1002"), bookmarks.map { it.articleId })
        assertNotNull(bookmarks.single().bookmarkedAt)
        // Another token sees no bookmarks, so bookmarks are kept per token.
        assertEquals(emptyList<Any>(), loader("Bearer reader-2").getBookmarks())
    }
}
