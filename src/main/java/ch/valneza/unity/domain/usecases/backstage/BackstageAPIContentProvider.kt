package ch.valneza.unity.domain.usecases.backstage

import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * The user's article actions on the backstage API, sent with the user's authorization token.
 * Actions go to the articles-backstage endpoint, bookmarks are listed from the bookmarks endpoint.
 */
class BackstageAPIContentProvider @Inject constructor(
    private val articlesBackstageService: ArticlesBackstageService,
    private val userStatusProvider: UnityUserStatusProvider,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers
) {

    /** Throws when no endpoint is configured or the server refuses the action. */
    suspend fun backstageAction(request: UserArticleInteractionRequest) = withContext(dispatchers.io) {
        val url = unityFBConfigValuesProvider.backstageUrl ?: throw IllegalStateException("No backstage endpoint")
        val response = articlesBackstageService.postInteraction(url, userStatusProvider.getAuthorizationToken(), request)
        if (!response.isSuccessful) throw HttpException(response)
    }

    /** Ids of the articles the user has read; null without an endpoint. */
    suspend fun getReadArticles(): List<String>? = withContext(dispatchers.io) {
        unityFBConfigValuesProvider.backstageUrl?.let { url ->
            articlesBackstageService.getInteractions(url, userStatusProvider.getAuthorizationToken(), "read")
                .map { it.entityId.toString() }
        }
    }

    suspend fun getArticle(url: String): Response<UnityArticle> = articlesBackstageService.getArticle(url)

    /** The user's bookmarks with their dates; null without an endpoint. */
    suspend fun getBookmarks(): List<UserBookmarkDomainModel>? = withContext(dispatchers.io) {
        unityFBConfigValuesProvider.bookmarks?.let { url ->
            articlesBackstageService.getInteractions(url, userStatusProvider.getAuthorizationToken(), "bookmark")
                .map { UserBookmarkDomainModel(it.entityId.toString(), it.createdAt?.let(::Date)) }
        }
    }
}
