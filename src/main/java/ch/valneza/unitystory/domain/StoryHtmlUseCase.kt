/*
 * Loads a story from the repository as a flow of Resource values and turns each emission into a
 * UnityStoryResult on the IO dispatcher. loadStory maps the repository statuses. A successful
 * article first passes the type check in isNotValidType. Then toUnityStoryResult writes the tenant
 * and image key onto the article and, for accepted types only, builds HTML with the assembler.
 * Rejected types still yield a result, but as an error without HTML, and upstream exceptions
 * become a final error emission.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.config.isPrometheusApp
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.misc.extensions.model.getImageVariantKey
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.elements.StoryAssembler
import ch.valneza.unitystory.domain.model.DomainArticleElement
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber
import javax.inject.Inject

@ExperimentalCoroutinesApi
@FlowPreview
class StoryHtmlUseCase @Inject constructor(
    private var deviceConfiguration: DeviceConfiguration,
    private val storyAssembler: StoryAssembler,
    private var unityPreferenceUtils: UnityPreferenceUtils,
    private val unityStoryRepository: UnityRepository,
    private val networkUtils: NetworkUtils,
    private val appDispatchers: AppDispatchers,
    private var fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private var unityTargetConfig: UnityTargetConfig,
    private val userSessionInfo: UnityUserSessionInfo
) {

    private fun isNotValidType(
        data: UnityArticle?,
        notValidTypes: List<String>?
    ): Boolean {
        // For these targets the caller's notValidTypes list is ignored, and only link, ticker and
        // web-view articles are rejected.
        val isDiscoOr12App = isDiscoOr12App(unityTargetConfig)
        if (isDiscoOr12App) {
            return data?.type == "link" || data?.type == "ticker" || data?.isRenderInWebView == true
        } else {
            // A null list falls back to slideshow and video, while an empty list rejects neither.
            // A null article is never rejected.
            return (notValidTypes
                ?: listOf("slideshow", "video")).contains(data?.type) || data?.type == "link" || data?.type == "ticker" || data?.isRenderInWebView == true
        }
    }

    private fun toUnityStoryResult(article: UnityArticle, useHtml: Boolean): UnityStoryResult {
        val isNetworkAvailable = networkUtils.isNetworkAvailable()
        // Stays null unless useHtml is true.
        var interactionHTML: String? = null
        // The same list goes to buildHtml and into the result, so any elements the assembler adds
        // are returned; without HTML it stays empty.
        val articleElements: ArrayList<DomainArticleElement> = arrayListOf()
        // Tenant
        article.tenantID = "${unityPreferenceUtils.getTenantId()}"

        // Mutates the caller's article in place, choosing the image variant by whether the device
        // is a tablet.
        article.imageKey =
            fbConfigValuesProvider.unityImageSizes.getImageVariantKey(deviceConfiguration.isTablet())

        if (useHtml)
            interactionHTML = storyAssembler.buildHtml(
                article = article,
                fontSize = unityPreferenceUtils.getStoryDetailsFontSize(),
                onlineMode = isNetworkAvailable,
                elements = articleElements
            )

        // Derived from the teaser's default URL; if any step of that chain is null, null is passed
        // to getShareUrl.
        val url = fbConfigValuesProvider.getShareUrl(article.content?.meta?.teaser?.default?.url)
        return UnityStoryResult(article, interactionHTML, isNetworkAvailable, url, articleElements)
    }

    /**
     * Emits one mapped Resource per repository emission. The bookmark check is enabled only for
     * Disco/12 targets, and the logged-in state is sent only for Prometheus, otherwise null.
     */
    suspend fun loadStory(parameters: UnityStoryParameters): Flow<Resource<UnityStoryResult>> {
        return unityStoryRepository.loadStory(
            parameters.storyId,
            parameters.storyUrl,
            parameters.categoryId,
            parameters.shouldFetch,
            isBookmarkArticlesCheck = isDiscoOr12App(unityTargetConfig),
            isLoggedState = if (isPrometheusApp(unityTargetConfig)) userSessionInfo.isLoggedIn else null
        )
            .map { result ->
                if (result.data != null && result.data?.id == null) result.data?.id =
                    parameters.storyId
                // The id fill just above runs for every status, but data under ERROR, LOADING or
                // any other status is dropped and emitted as null.
                if (result.status == Resource.Status.SUCCESS && result.data != null) {
                    if (isNotValidType(result.data, parameters.notValidTypes)) {
                        // The error's message is the rejected type, and the resource still carries
                        // the article, with null HTML.
                        return@map Resource.error(
                            Exception(result.data?.type),
                            toUnityStoryResult(result.data as UnityArticle, false)
                        )
                    } else {
                        return@map Resource.success(toUnityStoryResult(result.data as UnityArticle, true))
                    }
                } else if (result.status == Resource.Status.ERROR) {
                    // A missing error is replaced by a bare Exception, so this resource never
                    // carries a null error.
                    return@map Resource.error(result.error ?: Exception(), null)
                } else if (result.status == Resource.Status.LOADING) {
                    return@map Resource.loading(null)
                } else {
                    // Any other status is reported as an IllegalArgumentException.
                    return@map Resource.error(IllegalArgumentException(), null)
                }
            }
            .catch {
                // An exception thrown upstream or inside map is logged, then the flow ends with
                // one error resource wrapping it.
                Timber.d(it)
                emit(Resource.error(Exception(it), null))
            }
            .flowOn(appDispatchers.io)


    }


}
