/*
 * Drives a story details screen: it records which story is open, reports it to the paywall for
 * tracking, sends web-rendered stories to a WebView, and publishes related articles and
 * content-update signals through LiveData. The host screen must call onCreateView first. That call
 * stores the lifecycle scope, attaches the lifecycle observer and registers the entitlement
 * listener. Tracking is gated by shared flags for visible, resumed and active state. The lifecycle
 * observer, the UI callbacks and the login-close handler all update these flags or trigger
 * tracking. Paywall results are collected from a flow and dispatched by display mode to the inline
 * processor or a modal container.
 */
package ch.valneza.disco.ui.screens.story

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.misc.extensions.withoutParameters
import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.data.ArticleUpdateType
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHeaderItem
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHorizontalContainerItem
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.model.PianoModel
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.piano.PianoInlayProcessor
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import io.piano.android.composer.model.events.ShowTemplate
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class DetailsViewModel @Inject constructor(
    private val paywallManager: PaywallManager,
    internal val topNavigatorController: TopNavigatorController,
    internal val paywallNavigatorController: PaywallNavigationController,
    private val userStatusProvider: UserStatusProvider,
    private val articleActivityRepository: ArticleActivityRepository,
    private val readArticlesManager : ReadArticlesManager,
    private val detailsNavigatorController: DetailsNavigatorController,
    private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider,
    private val provider: DiscoItemUIParametersProvider,
    internal val loginFragmentListener: LoginFragmentListener,
    private val contentRefreshRequiredNotifier: ContentRefreshRequiredNotifier,
    private val pianoEntitlementController: PianoEntitlementController,
    private val initialUniversalLinkStorage: InitialUniversalLinkStorage
) {

    /**
     * Set only in onCreateView; trackStory reaches it once isResumed is true, and only the
     * observer added in onCreateView sets that flag, so onCreateView must run first.
     */
    lateinit var coroutineScope: LifecycleCoroutineScope

    /**
     * The story last passed to onOpenStory or onOpenWebStory; trackStory does nothing inside its
     * coroutine while this is null.
     */
    internal var currentStory: UnityArticle? = null

    private var isResumed = false

    /**
     * Exposed read-only but backed by MutableLiveData, which this class casts to assign value, so
     * the writers here run on the main thread as LiveData.setValue requires.
     */
    val relatedContent : LiveData<List<RelatedArticleBaseItem>> = MutableLiveData()
    val updateContent : LiveData<ArticleUpdateType> = MutableLiveData()

    var pianoInlayProcessor: PianoInlayProcessor? = PianoInlayProcessor()

    /**
     * Both flags start true, so only the resumed state gates the first trackStory until the screen
     * reports otherwise.
     */
    private var isVisible = true
    private var isActive = true

    /**
     * A change wins over expiry: (true, true) emits entitlementChanged, (false, true) emits
     * entitlementExpired, and (false, false) emits nothing.
     */
    private var entitlementLoadingListener : (isChanged : Boolean, isExpired : Boolean) -> Unit = { isChanged, isExpired ->
        if (isChanged) {
            (updateContent as MutableLiveData).value = ArticleUpdateType.entitlementChanged
        } else if (isExpired) {
            (updateContent as MutableLiveData).value = ArticleUpdateType.entitlementExpired
        }
    }

    fun isUserLoggedIn(): Boolean = userStatusProvider.isUserLoggedIn

    // Close status codes as reported by LoginFragmentListener
    internal fun handleLoginFragmentClose(closeStatus : Int) {
        // Statuses 1 and 6 re-run tracking, 2 navigates back, and any other status is ignored.
        when (closeStatus) {
            1 -> {
                trackStory()
            }
            2 -> {
                topNavigatorController.onBackNavigation(true)
            }
            6 -> {
                trackStory()
            }
        }
    }

    private fun openStoryInWeb(unityArticle: UnityArticle?, url : String?) {
        var articleUrl = url

        // If the stored initial link points to the same story id as this article, its full form,
        // with parameters, replaces url. It is then cleared, so it is consumed by one open only.
        val link = initialUniversalLinkStorage.initialLink
        if (link != null) {
            val linkWithoutParams = link.withoutParameters().toString()
            val storyId = RegexUtils.extractStoryId(linkWithoutParams)

            if (storyId == unityArticle?.id) {
                articleUrl = link.toString()
                initialUniversalLinkStorage.initialLink = null
            }
        }

        detailsNavigatorController.openWebViewFragment(
            WebViewDisplaySettings(url = articleUrl, isInternalBrowser = true, article = unityArticle)
        )
    }

    private suspend fun paywallTrackEvent(article: UnityArticle) {
        // Each emitted item is handled in its own coroutine that waits until the lifecycle is at
        // least STARTED, and any item that is not a PianoModel is ignored.
        paywallManager.trackStory(article).collect {
            it.apply {
                coroutineScope.launchWhenStarted {
                    when (this@apply) {
                        is PianoModel -> {
                            // The login listener is re-attached for every Piano result, so closing
                            // a login screen opened from it routes back to
                            // handleLoginFragmentClose.
                            paywallNavigatorController.setLoginListener {
                                handleLoginFragmentClose(loginFragmentListener.lastCloseStatus)
                            }
                            val displayMode = (event.eventData as ShowTemplate).displayMode
                            when (displayMode) {

                                ShowTemplate.DisplayMode.INLINE -> {
                                    // Inline templates go to the inlay processor. A modal opens a
                                    // separate container and resets the inlay, and any other mode
                                    // only resets it.
                                    pianoInlayProcessor?.onPianoInlayLoaded(event)
                                }

                                ShowTemplate.DisplayMode.MODAL -> {
                                    topNavigatorController.openPianoContainer(event, currentStory)
                                    pianoInlayProcessor?.reset()
                                }

                                else -> {
                                    pianoInlayProcessor?.reset()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setRelatedContent() {
        val articleTeasers = currentStory?.content?.meta?.relatedContent?.content
            ?.map { it.toArticleTeaser().transformArticleTeaserToSingleUIModel(provider).apply {
                // Related teasers have articleType and focus cleared before display, whatever the
                // source teaser carried.
                articleType = null
                isFocus = false
            }} as ArrayList<UIArticleTeaserModel>?
        if (articleTeasers != null && articleTeasers.isNotEmpty()) {
            val relatedArticleItems = listOf(
                RelatedArticlesHeaderItem,
                RelatedArticlesHorizontalContainerItem(articleTeasers)
            )
            (relatedContent as MutableLiveData).value = relatedArticleItems
        }
    }

    /*** UI Callbacks ***/

    fun isVisible() : Boolean {
        return isVisible
    }

    fun isResumed() : Boolean {
        return isResumed
    }

    fun onActiveStateChange(isActive: Boolean) {
        this.isActive = isActive
    }

    fun onCreateView(owner: LifecycleOwner, savedInstanceState: Bundle?) {
        // Tracking launches its coroutines in this scope, so they are cancelled with the owner's
        // lifecycle.
        coroutineScope = owner.lifecycleScope

        owner.lifecycle.addObserver(lifecycleObserver)
        // On recreation from saved state, the active flag is re-derived from the navigator and the
        // login listener is re-attached.
        if (savedInstanceState != null) {
            isActive = paywallNavigatorController.isDetailsCurrent()
            paywallNavigatorController.setLoginListener {
                handleLoginFragmentClose(loginFragmentListener.lastCloseStatus)
            }
        }
        // Registered on every onCreateView and removed in onDestroyView, so each view lifetime
        // holds one registration.
        pianoEntitlementController.addEntitlementLoadingListener(entitlementLoadingListener)
    }

    fun onDestroyView() {
        paywallNavigatorController.setLoginListener(null)
        // contentUpdateObserver is added only once, in init, so a later onCreateView does not
        // re-add it after this removal.
        contentRefreshRequiredNotifier.removeListener(contentUpdateObserver)
        pianoEntitlementController.removeEntitlementLoadingListener(entitlementLoadingListener)
    }

    fun onOpenStory(unityArticle: UnityArticle, callback: (isReady: Boolean) -> Unit) {
        currentStory = unityArticle
        // Clears the last inlay event before tracking, so a paywall result from a previous story
        // is not reused.
        pianoInlayProcessor?.resetLastEvent()
        trackStory()
        unityArticle.id?.let { readArticlesManager.onArticleRead(it) }
        // A web-rendered story opens in the WebView and gets callback(false) with no related
        // content. A native story gets callback(true) first and then its related list.
        if (unityArticle.isRenderInWebView) {
            openStoryInWeb(unityArticle, firebaseConfigValuesProvider.getStoryUrlForWebView(unityArticle.content?.meta?.url))
            callback(false)
        } else {
            callback(true)
            setRelatedContent()
        }
    }

    /**
     * Unlike onOpenStory, the article may be null here and the last inlay event is not reset.
     */
    fun onOpenWebStory(unityArticle: UnityArticle?, url: String?) {
        currentStory = unityArticle
        trackStory()
        unityArticle?.id?.let { readArticlesManager.onArticleRead(it) }
        openStoryInWeb(unityArticle, url)
    }

    fun onVisibilityChange(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    fun openLoginScreen() {
        topNavigatorController.openLoginFragment()
    }

    fun setResumed(isResumed: Boolean) {
        this.isResumed = isResumed
    }

    fun setVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    fun trackStory(ignoreVisibilityState: Boolean = false) {
        val isPaywallFragmentCurrent = paywallNavigatorController.isPianoFragmentScreenCurrent()
        Timber.d("track story $ignoreVisibilityState $isVisible $isResumed ${isActive || isPaywallFragmentCurrent}")
        // Tracking needs the resumed state, visibility unless ignoreVisibilityState is set, and
        // either the active flag or a current Piano screen. For example, a hidden but resumed
        // screen whose Piano fragment is showing still tracks when ignoreVisibilityState is true.
        if ((isVisible || ignoreVisibilityState)
            && isResumed
            && (isActive || isPaywallFragmentCurrent)) {
            pianoInlayProcessor?.resetLastEvent()
            coroutineScope.launch {
                currentStory?.let {
                    paywallTrackEvent(it)
                }
            }
        }
    }

    /*** Observer for app lifecycle ***/

    private val lifecycleObserver = LifecycleEventObserver { _ , event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Set on ON_CREATE, so the first ON_RESUME skips tracking. Only a resume after
                // ON_PAUSE posts trackStory.
                isResumed = true
            }
            Lifecycle.Event.ON_RESUME ->{
                if (!isResumed) {
                    isResumed = true
                    // Posted to the main looper so tracking runs after the current lifecycle
                    // dispatch has finished.
                    Handler(Looper.getMainLooper()).post(::trackStory)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                isResumed = false
            }
            else -> {}
        }
    }

    /*** Observer for content refresh requests ***/

    private val contentUpdateObserver: (Unit) -> Unit = {
        (updateContent as MutableLiveData).value = ArticleUpdateType.updateAfterResume
    }

    init {
        // This must stay below the contentUpdateObserver declaration, since property initializers
        // and init blocks run in source order.
        contentRefreshRequiredNotifier.addListener(contentUpdateObserver)
    }

}
