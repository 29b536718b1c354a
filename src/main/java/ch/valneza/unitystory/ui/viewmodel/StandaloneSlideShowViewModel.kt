/*
 * Holds the slides of a fullscreen slideshow story and pages in more from the repository. start
 * seeds the list and the next-page link from the article. Each loadNextPage call then fetches that
 * link on the io dispatcher, appends the new slides and moves the link on, until a page brings no
 * link.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * A slideshow story shown full screen: its slides come page by page (the story's nextpage).
 */
class StandaloneSlideShowViewModel @Inject constructor(
    private val articleSlideshowRepository: ArticleSlideshowRepository,
    private val trackingManager: UnityTrackingManager,
    private val appDispatchers: AppDispatchers,
) : ViewModel() {

    private val _slides = MutableLiveData<List<UnityArticle.EmbeddedStandaloneSlide>>()

    /** All slides loaded so far. */
    val slides: LiveData<List<UnityArticle.EmbeddedStandaloneSlide>> get() = _slides

    /**
     * Null or empty means there is no further page. It is replaced only after a successful fetch,
     * so the next call retries a failed one.
     */
    private var nextPage: String? = null
    /**
     * Set before the fetch and cleared when it returns, so calls made in the meantime start no
     * second request.
     */
    private var loading = false

    fun start(article: UnityArticle) {
        trackingManager.trackFullscreenSlideshowCustomView(article)
        _slides.value = article.content?.slides.orEmpty()
        nextPage = article.content?.nextpage
    }

    /** Loads the next page of slides, if there is one and none is loading. */
    fun loadNextPage() {
        val url = nextPage?.takeIf { it.isNotEmpty() } ?: return
        if (loading) return
        loading = true
        viewModelScope.launch {
            val result = withContext(appDispatchers.io) { articleSlideshowRepository.getStandaloneSlideshow(url) }
            loading = false
            if (result.status == Resource.Status.SUCCESS) {
                nextPage = result.data?.content?.nextpage
                // Appends rather than replaces: 10 loaded slides plus a page of 5 gives 15. A
                // success with no data adds nothing and clears nextPage, which ends paging.
                _slides.value = _slides.value.orEmpty() + result.data?.content?.slides.orEmpty()
            }
        }
    }
}
