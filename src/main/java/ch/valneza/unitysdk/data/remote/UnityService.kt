/*
 * Each call is a suspending GET that returns the decoded body, so a non-2xx status throws. The
 * token variants send their token unchanged as the Authorization header. In getArticlesForCategory
 * the header is optional, and Retrofit leaves a null header off the request.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The content API: feeds, sitemap, menus, tenants and stories, each at the full URL the config
 * gives (tenants at the service's base URL).
 */
interface UnityService {

    @GET
    suspend fun getArticlesForCategory(
        @Url url: String,
        @Header("Authorization") authorizationHeader: String? = null
    ): ArticleListResponse

    /**
     * Same request as getArticlesForCategory, but the header is required and the token comes
     * first.
     */
    @GET
    suspend fun getArticlesForCategoryWithToken(
        @Header("Authorization") token: String,
        @Url url: String
    ): ArticleListResponse

    @GET
    suspend fun getCategoryItems(@Url url: String): CategoryListResponse?

    @GET
    suspend fun getCategoryItemsWithToken(
        @Header("Authorization") token: String,
        @Url url: String
    ): CategoryListResponse?

    @GET
    suspend fun getMenus(@Url url: String): MenusResponse?

    @GET("tenants")
    suspend fun getTenants(): TenantListResponse

    /**
     * The two loadStory overloads differ only in the leading token argument.
     */
    @GET
    suspend fun loadStory(@Url url: String): UnityArticle?

    @GET
    suspend fun loadStory(@Header("Authorization") token: String, @Url url: String): UnityArticle?

    @GET
    suspend fun getStandaloneSlideShow(@Url url: String): UnityArticle
}
