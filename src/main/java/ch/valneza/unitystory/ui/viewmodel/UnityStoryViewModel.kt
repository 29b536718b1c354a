/*
 * Loads one story at a time and tracks it. loadStory stores the tracking model and a fresh
 * correlator, then pushes a UnityStoryParameters value into _storyInput. The switchMap on that
 * input cancels the previous load's job and starts a new one. It then maps every resource from
 * storyHtmlUseCase.loadStory: it tracks the article once, resets the tracking state and starts ad
 * prebid. Slideshow next pages are fetched separately through a Retrofit callback and posted to
 * slideshowNextPageLoaded. onCleared cancels whichever job is current.
 */
package ch.valneza.unitystory.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneza.unitystory.domain.StoryHtmlUseCase
import ch.valneza.unitystory.domain.UnityStoryParameters
import ch.valneza.unitystory.domain.UnityStoryResult

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnityStoryViewModel @Inject constructor(
    application: Application,
    private val unityStoryService: UnityStoryService,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    internal val unityTargetConfig: UnityTargetConfig,
    internal val trackingManager: UnityTrackingManager,
    internal val unityBrivetroManager: UnityBrivetroManager,
    internal val storyHtmlUseCase: StoryHtmlUseCase,
    internal val appDispatchers: AppDispatchers,
    private val adPrebidUseCase: AdPrebidUseCase,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) : AndroidViewModel(application) {

    /**
     * Each value written here restarts the story load through the switchMap below.
     */
    private val _storyInput = MutableLiveData<UnityStoryParameters>()
    /**
     * Replaced for every new load, so it always refers to the latest load's job.
     */
    internal var job: CompletableJob = SupervisorJob()

    /**
     * Set with postValue because it is written from the Retrofit callback. The element id lets
     * observers know which slideshow the slides belong to.
     */
    val slideshowNextPageLoaded = MutableLiveData<EmbeddedSlidesModel>()

    /**
     * The story URL the Remote Config's root URLs give for the id, where they name one; else the
     * app's template, whose format string takes the tenant id first and the story id second; the
     * staging flag picks which template is used.
     */
    private fun getStoryUrl(storyId: String) = fbConfigValuesProvider.getStoryURLById(storyId) ?: String.format(
        if (unityPreferenceUtils.isUseStagingApi) unityTargetConfig.unityUIStoryConfig.stagingStoryUrl else unityTargetConfig.unityUIStoryConfig.storyUrl,
        unityPreferenceUtils.tenantId, storyId
    )

    /**
     * switchMap keeps only the LiveData built for the latest input observed, so results from an
     * older story are dropped.
     */
    private val _articleData: LiveData<Resource<UnityStoryResult>> =
        _storyInput.switchMap { storyInitialData ->
            liveData {
                // Cancelling the old job stops the previous load's collection. A cancelled job
                // cannot take new children, so a fresh SupervisorJob is made.
                job.cancel()
                job = SupervisorJob()
                // A context, not a scope: the current job plus the IO dispatcher, handed to
                // asNonCancellingLiveData.
                val scope = CoroutineScope(job + appDispatchers.io).coroutineContext

                val sourceLiveData = storyHtmlUseCase.loadStory(storyInitialData).map {
                    // Tracking is considered only for resources that carry an article; loading or
                    // error resources without data skip it.
                    it.data?.unityArticle?.let { articleData ->
                        if (storyTrackModel != null && unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.TWELVE_APP) {
                            trackingManager.trackArticle(
                                articleData,
                                pushTriggered,
                                trackingData = storyTrackModel?.trackingData,
                                isNow = storyTrackModel?.isNow ?: false,
                                channelUnity = storyTrackModel?.channelUnity,
                                nowType = storyTrackModel?.nowType,
                                isContentRefreshed = storyInitialData.isContentRefresh
                            )
                            unityBrivetroManager.trackOpenStoryEvent(
                                storyTrackModel?.apply {
                                    category = articleData.content?.meta?.mainCategoryName
                                }
                            )
                        }
                        // Both are cleared after the first article emission, even when tracking
                        // was skipped. A later emission for the same story, such as a refreshed
                        // copy, therefore finds a null model and is not tracked again.
                        storyTrackModel = null
                        pushTriggered = false
                    }
                    //start preload prebid ads
                    startAdPrebidIfNeed(
                        storyInitialData.storyUrl ?: "",
                        it
                    )//todo don't move!!!!!!!!!!!!!!!!!!!

                    // The resource passes through unchanged; tracking and prebid are side effects
                    // only.
                    it
                }.asNonCancellingLiveData(scope)

                emitSource(sourceLiveData)
            }
        }

    /**
     * loadStory sets this before writing _storyInput, so the mapping step finds it.
     */
    var storyTrackModel: UnityStoryTrackModel? = null
    /**
     * Read once by the next article emission, then reset to false.
     */
    var pushTriggered = false
    val articleData: LiveData<Resource<UnityStoryResult>> get() = _articleData
    /**
     * Regenerated on every loadStory call.
     */
    var correlator: String? = null


    /****
     * start preload prebid ad if need
     */
    private fun startAdPrebidIfNeed(storyUrl: String, storyResource: Resource<UnityStoryResult>) {
        // The whole prebid step is off unless the target config enables it.
        if (!unityTargetConfig.adsParameters.useAdPrebid) return
        // Only SUCCESS resources with data trigger prebid; LOADING and ERROR are ignored.
        if (storyResource.status == Resource.Status.SUCCESS && storyResource.data != null) {
            // Example: elements typed "ad", "text" and "adview" give two teasers, each with its
            // element's adUnitId and dataType "ad". Null elements give an empty list, which is
            // still passed to the use case.
            val adTeaserList: List<ArticleTeaser> = storyResource.data?.elements?.filter {
                //todo add more type
                it.type == "adview" || it.type == "ad"
            }?.map {
                ArticleTeaser(id = it.adUnitId, dataType = "ad")
            } ?: emptyList()
            adPrebidUseCase.invoke(storyUrl, adTeaserList)
        }
    }

    fun loadSlideShowNextPageIfAvailable(elementId: String, url: String?) {
        // A null or empty url makes no request.
        if (url.isNullOrEmpty()) return
        unityStoryService.loadNextPageSlideshow(url).enqueue(object : Callback<UnityArticle> {
            override fun onResponse(call: Call<UnityArticle>, response: Response<UnityArticle>) {
                // A response without a body, such as an HTTP error, still posts a model, but its
                // slides are null.
                val slidesToLoad = response.body()?.content?.slides
                slideshowNextPageLoaded.postValue(EmbeddedSlidesModel(elementId, slidesToLoad))
            }

            // Network failures post nothing, so observers get no signal.
            override fun onFailure(call: Call<UnityArticle>, t: Throwable) {}

        })
    }

    fun loadStory(
        storyId: String,
        url: String?,
        storyTrackModel: UnityStoryTrackModel?,
        categoryId: String?,
        notValidTypes: List<String?>?,
        shouldFetch: Boolean,
        isContentRefresh: Boolean
    ) {
        this.storyTrackModel = storyTrackModel
        correlator = generateCorrelation()

        // Assigning value requires the main thread. A missing url falls back to the id-based URL,
        // and null entries in notValidTypes are dropped.
        _storyInput.value = UnityStoryParameters(
            storyId = storyId,
            storyUrl = url ?: getStoryUrl(storyId),
            categoryId = categoryId,
            notValidTypes = notValidTypes?.filterNotNull(),
            shouldFetch = shouldFetch,
            isContentRefresh = isContentRefresh
        )
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops the collection of the current load; earlier jobs were already cancelled when they
        // were replaced.
        job.cancel()
    }

}
