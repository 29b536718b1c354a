/*
 * Routes a tapped feed item to its destination. Article teasers open story details or the internal
 * browser, while section, newsticker and category items post a MenuScreenSharedModel event through
 * screenSharedModelManager. Embed teasers follow their call-to-action link. onStoryClicked is the
 * public entry point and picks a branch by the item's runtime type. It hands articles to
 * handleArticleClick, which sends link teasers to the browser or details screen and all other
 * teasers through onStorySelected. Only onStorySelected checks offline access and records the
 * story on paywallManager before navigating.
 */
package ch.valneza.disco.ui.navigation.level.second

import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker
import ch.valneza.disco.misc.extensions.getToolbarSettings
import ch.valneza.disco.misc.extensions.isPremium
import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

import javax.inject.Inject

class ArticleTransitionNavigator @Inject constructor(
    private val topNavigatorController: TopNavigatorController,
    private val screenSharedModelManager: ScreenSharedModelManager,
    private val discoAppWebNavigator: DiscoAppWebNavigator,
    private var paywallManager: PaywallManager,
    private val articleActivityRepository: ArticleActivityRepository,
    private val offlineStoryAccessChecker: OfflineStoryAccessChecker,
    private val readArticlesManager: ReadArticlesManager,
    ) {

    /**
     * Item types not matched below are ignored, so the click does nothing. isFromStoryDetails is
     * passed on as the force-fetch flag when story details are opened.
     */
    fun onStoryClicked(
        article: DiscoFeedItem,
        previousCategoryName: String?,
        storyTrackModel: UnityStoryTrackModel? = null,
        isFromStoryDetails: Boolean = false
    ) {
        if (article is UIArticleTeaserModel) {
            handleArticleClick(
                article = article,
                storyTrackModel = storyTrackModel,
                previousCategoryName = previousCategoryName,
                isFromStoryDetails = isFromStoryDetails
            )
        } else if (article is UISectionItem) {
            val section = article as UISectionItem
            // A section that points to another category is opened by its fullUrlPath in a new
            // DomainCategoryItem. Otherwise its own categoryItem is used, and a section with
            // neither does nothing.
            if (section.sectionModel.pointerCategoryID != null) {
                screenSharedModelManager.sendEvent(
                    MenuScreenSharedModel(
                        DomainCategoryItem(fullUrlPath = section.sectionModel.fullUrlPath)
                    )
                )
            } else if (section.categoryItem != null) {
                screenSharedModelManager.sendEvent(MenuScreenSharedModel(section.categoryItem!!))
            }
        } else if(article is NewstickerButtonItem) {
            screenSharedModelManager.sendEvent(MenuScreenSharedModel(article.categoryItem))
        } else if(article is DiscoCategoryButtonModel) {
            screenSharedModelManager.sendEvent(MenuScreenSharedModel(article.categoryItem))
        } else if(article is DiscoEmbedTeaser) {
            // Embeds with a null or empty CTA link are not clickable.
            if(article.ctaButtonLink.isNullOrEmpty().not()) {
                handleEmbedCTA(article)
            }
        } else if(article is DiscoUIArticleEmbedTeaser) {
            // Embedded articles are handled like plain teasers, but the tracking model is copied
            // with the inner article's id so it names the embedded story. A null tracking model
            // stays null.
            handleArticleClick(
                article = article.articleElement,
                storyTrackModel = storyTrackModel?.copy(storyId = article.articleElement.id),
                previousCategoryName = previousCategoryName,
                isFromStoryDetails = isFromStoryDetails
            )
        }
    }

    private fun handleArticleClick(
        article: UIArticleTeaserModel,
        storyTrackModel: UnityStoryTrackModel?,
        previousCategoryName: String?,
        isFromStoryDetails: Boolean = false
    ) {        if (article.linkedElement.type == "links") {
            // A link teaser without a content URL is dropped without any navigation.
            val browserLink = article.linkedElement.content?.url ?: return

            // Opening in a new window marks the article read here, when it has an id, since this
            // path never opens story details. The other branch opens the feed URL in story details
            // without the offline check or paywall bookkeeping done in onStorySelected.
            if(article.linkedElement.content?.openInNewWindow == true) {
                article.id?.let { readArticlesManager.onArticleRead(it) }
                discoAppWebNavigator.openInternalBrowser(browserLink)
            } else {
                topNavigatorController.openStoryDetails(
                    storyId = article.id,
                    storyUrl = article.linkedElement.feed,
                    storyTrackModel = storyTrackModel,
                    settings = article.getToolbarSettings(),
                    shouldForceFetchContent = isFromStoryDetails,
                )
            }
        } else {
            // A null category name is passed on as an empty string.
            onStorySelected(
                article = article,
                previousCategoryName = previousCategoryName ?: "",
                storyTrackModel = storyTrackModel,
                shouldForceFetchContent = isFromStoryDetails,
            )
        }
    }

    private fun handleEmbedCTA(article: DiscoEmbedTeaser) {
        article.ctaButtonLink ?: return
        // For an article link, a story id found in the URL opens that story directly, and a URL
        // with no id falls back to the internal browser. Unknown link types also open in the
        // browser.
        when(article.ctaLinkType) {
            "internalArticleLink" -> {
                val storyId = RegexUtils.extractStoryId(article.ctaButtonLink!!)
                if(storyId != null) {
                    discoAppWebNavigator.openStoryById(storyId)
                } else {
                    discoAppWebNavigator.openInternalBrowser(article.ctaButtonLink)
                }
            }
            "internalCategoryLink" -> {
                // the category path is the link without its leading slashes
                screenSharedModelManager.sendEvent(MenuScreenSharedModel(DomainCategoryItem(article.ctaButtonLink?.dropWhile { it.toString() == "/"})))
            }
            else -> {
                discoAppWebNavigator.openInternalBrowser(article.ctaButtonLink)
            }
        }
    }


    private fun onStorySelected(
        article: UIArticleTeaserModel,
        previousCategoryName: String = "",
        storyTrackModel: UnityStoryTrackModel? = null,
        shouldForceFetchContent: Boolean = false,
    ) {
        // Stops without navigating when the offline checker refuses the story, given whether it is
        // premium. The story is stored on paywallManager before openStoryDetails is called.
        if (!offlineStoryAccessChecker.isPossibleToReadStory(article.linkedElement.isPremium())) return
        paywallManager.currentStory = article.linkedElement
        topNavigatorController.openStoryDetails(
            storyId = article.id,
            storyUrl = article.linkedElement.feed,
            storyTrackModel = storyTrackModel,
            settings = article.getToolbarSettings(),
            previousScreenName = previousCategoryName,
            shouldForceFetchContent = shouldForceFetchContent,
        )
    }

    /**
     * Delegates to the top-level controller, which opens the comments screen for url.
     */
    fun openStoryComments(url: String) {
        topNavigatorController.openCommentsFragment(url)
    }
}
