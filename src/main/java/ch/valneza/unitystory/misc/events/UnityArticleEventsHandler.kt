/*
 * Callbacks the story views invoke for media, navigation, related-article and login actions; each
 * has a default body, so a host overrides only the events it handles.
 */
package ch.valneza.unitystory.misc.events

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus

interface UnityArticleEventsHandler {
    //Region Events
    fun playVideo(videoFeedUrl: String?, showAds: Boolean = true) {}
    fun openImage(image: Image?) {}
    fun openCommentsPage(url: String) {}
    /**
     * Returns whether the download was handled; the default false means nothing was done.
     */
    fun downloadFile(url: String): Boolean = false
    fun openSlideShow() {}
    fun openReaderFeedback(articleTitle: String?, articleLink: String?) {}
    //EndRegion Events

    //Region RelatedArticle
    fun setRelatedArticleAdapter(recyclerView: RecyclerView) {}
    fun openAuthorScreen(feed: String, name: String, authorId: String) {}
    fun openTagScreen(name: String, feed: String) {}
    fun openWebsiteUrl(external: Boolean, url: String?, feedWebView: Boolean? = false, article: UnityArticle? = null) {}
    fun trackArticleLink(url: String) {}
    //EndRegion RelatedArticle


    //Region Logged Feature
    fun isUserLoggedIn(): Boolean = false
    fun openLoginScreen() {}
    /**
     * Null by default, meaning no community data is observed for the article.
     */
    fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus>? = null
    //EndRegion Logged Feature

    fun playVideoById(
        inlineCallback: (Boolean) -> Unit,
        videoId: String?,
        showAds: Boolean = true,
        categoryName: String?
    ) {
        // By default, reports true to the callback at once without playing anything.
        inlineCallback.invoke(true)
    }
}
