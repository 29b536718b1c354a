/*
 * Holds the URLs and nested settings for the app's backend endpoints, read with Gson, where
 * SerializedName supplies the hyphenated keys. Only default is non-null, and the secondary
 * constructor builds an instance from just a base URL and a search template, leaving every other
 * field at its default.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Defaults are not uniform: albumThemes and albumSitemap start as empty strings rather than null,
 * and showLeserbilderLikeButton is an Int starting at 0. The two nowVideo lists hold id and url
 * pairs under separate keys.
 */
class ApiEndpoints(
    val default: String,
    val search: String?,
    val albumThemes: String? = "",
    val albumSitemap: String? = "",
    val teadsConfigAndroid: String? = null,
    val mediaUpload: String? = null,
    val newsUpload: String? = null,
    @SerializedName("category-id-mapping")
    val idMapping: ApiIdMappingConfig? = null,
    val rating: String? = null,
    val commentValidate: CommentValidateConfig? = null,
    val userJourney: String? = null,
    val commentUrl: String? = null,
    val commentReactions: String? = null,
    val commentHistory: String? = null,
    val poll: String? = null,
    val embed: String? = null,
    val mostPopularUpload: String? = null,
    val newsletter: NewsletterConfig? = null,
    val readArticles: String? = null,
    val mostPopular: String? = null,
    @SerializedName("category-ids-nowvideo")
    val nowVideoMapping: List<ApiIdMappingNowVideo>? = null,
    @SerializedName("category-ids-nowvideo-2-0")
    val nowVideoMapping_2: List<ApiIdMappingNowVideo>? = null,
    val userProfileUrl: String? = null,
    val showLeserbilderLikeButton: Int = 0,
    val persistAnalytics: String? = null,
    val userStatisticsUrl: String? = null,
    val userReactionsUrl: String? = null,
    val userArticleHistoryUrl: String? = null,
    val mostConsumedArticlesUrl: String? = null,
    val leserAlbumLikes: LeserAlbumLikes? = null,
    val albumStacks: String? = null,
    @SerializedName("articles-backstage")
    val articlesBackstage: String? = null,
    val bookmarks: String? = null,
    val avatars: Avatars? = null,
) {
    /** The app's built-in defaults: the content API's base URL and the search URL template. */
    constructor(baseUrl: String, searchTemplate: String?) : this(default = baseUrl, search = searchTemplate)
}
