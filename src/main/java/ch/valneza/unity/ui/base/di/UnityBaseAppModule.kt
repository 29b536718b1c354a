/*
 * Binds what the application passes in and builds the singletons derived from it. The target
 * config and tenant module are read from the application once, and the two Room databases are
 * built from the Context. The OkHttpClient is fed by the cookie proxy and UnityDataConfig, and
 * becomes the client of the Retrofit instance.
 */
package ch.valneza.unity.ui.base.di

import android.content.Context
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * What the app hands to the shared libraries' graph (its target config and tenant module), and
 * the Room databases and the HTTP stack built from them.
 */
@Module
class UnityBaseAppModule(private val application: UnityBaseApplication) {

    /**
     * Unscoped, yet it always returns the instance passed to the constructor.
     */
    @Provides
    fun provideApplication(): UnityBaseApplication = application

    @Provides
    @Singleton
    fun provideTargetConfig() = application.getUnityTargetConfig()

    @Provides
    @Singleton
    fun provideTenantSpecificModule() = application.getUnityTenantsSpecificInfoModule()

    @Provides
    @Singleton
    fun provideUnityDatabase(context: Context): UnityDatabase = UnityDatabase.buildDatabase(context)

    @Provides
    @Singleton
    fun provideBookmarkDatabase(context: Context): UnityBookmarkDatabase = UnityBookmarkDatabase.buildDatabase(context)

    /**
     * Requests share the WebView's cookies, and carry the app's User-Agent and the headers the
     * app asks for on matching url paths.
     */
    @Provides
    @Singleton
    fun provideWebkitCookieOkHttpClient(proxy: WebkitCookieManagerProxy, dataConfig: UnityDataConfig): OkHttpClient =
        OkHttpClient.Builder()
            .cookieJar(object : CookieJar {
                // One Cookie header value may hold several pairs, so "a=1; b=2" is split on ";",
                // trimmed and parsed against url into two cookies. Pieces that Cookie.parse
                // rejects are dropped, and no Cookie header gives an empty list.
                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    proxy.get(url.toUri(), emptyMap())["Cookie"].orEmpty()
                        .flatMap { it.split(";") }
                        .mapNotNull { Cookie.parse(url, it.trim()) }

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) =
                    proxy.put(url.toUri(), mapOf("Set-Cookie" to cookies.map { it.toString() }))
            })
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // header() replaces any User-Agent already set; a null user agent leaves the
                // request's own.
                dataConfig.userAgent?.getUserAgent()?.let { request.header("User-Agent", it) }
                val path = chain.request().url.encodedPath
                // Matching is a substring test on the encoded path, so fragment "/api/" matches
                // "/v1/api/list". When several fragments match and set the same header name, the
                // later match in map order wins.
                dataConfig.urlsSpecificHeadersProvider?.getHeadersMap()?.forEach { (fragment, headers) ->
                    if (path.contains(fragment)) headers.forEach { (name, value) -> request.header(name, value) }
                }
                chain.proceed(request.build())
            }
            .build()

    /**
     * The base URL is read once, when this singleton is built, and Retrofit rejects one whose path
     * does not end in "/". The lenient Gson accepts slightly malformed JSON.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, configValues: UnityFBConfigValuesProvider): Retrofit = Retrofit.Builder()
        .baseUrl(configValues.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
}
