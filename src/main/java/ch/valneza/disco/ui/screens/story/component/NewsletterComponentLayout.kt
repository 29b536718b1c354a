/*
 * Embeds a newsletter sign-up in a story. It loads every newsletter id in the article element at
 * once, picks one at random that the user has not opted into, and adds a single newsletter view
 * holder for it at the top. Each id gets its own processor from the provider. Loading runs in
 * GlobalScope coroutines, and all view work is posted to the main looper. A map shared by every
 * instance and keyed by article id can keep the layout gone, and setVisibility enforces it.
 */
package ch.valneza.disco.ui.screens.story.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import ch.valneza.disco.misc.extensions.convertDpToPixels
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsletterDelegate
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unitystory.domain.model.DomainArticleElement

import javax.inject.Provider

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@SuppressLint("ViewConstructor")
class NewsletterComponentLayout(
    context: Context?,
    private val domainArticleElement: DomainArticleElement,
    var unityArticle: UnityArticle?,
    newsletterArticlesProcessor: Provider<NewsletterFeedsItemNetworkProcessor>,
    private val newsLetterSubscriptionsManager: NewsLetterSubscriptionsManager,
    private val oidcLoginController: OIDCLoginController
) : LinearLayout(context!!) {

    /**
     * A processor is requested from this provider once per newsletter id, so each load has its own
     * listeners.
     */
    private val newsletterArticlesProvider: Provider<NewsletterFeedsItemNetworkProcessor> = newsletterArticlesProcessor

    private fun addNewsletterElements(newsletters: List<String>) {
        val context = this
        GlobalScope.launch {
            val newsletterDelegateItemProcessors = ArrayList<NewsletterFeedsItemNetworkProcessor>()
            val getNewsletterJobs: MutableList<Deferred<NewsLetterModel?>> = ArrayList()
            var newsletterHolder: NewsletterDelegate.NewsletterHolder? = null
            for (newsletter in newsletters) {
                // Processors are added in the same order as the ids, so an index into the loaded
                // models also picks the processor that loaded that model.
                val newsletterProcessor = context.newsletterArticlesProvider.get()
                newsletterDelegateItemProcessors.add(newsletterProcessor)
                getNewsletterJobs.add(async { context.getNewsletterItem(newsletterProcessor, newsletter) })
            }

            // Null results stay in the list so that indices still line up with the processors.
            val newsletterModels: List<NewsLetterModel?> = getNewsletterJobs.awaitAll()
            // Pick a random newsletter the user is not yet subscribed to
            val randomNewsletterItem = newsletterModels
                .mapNotNull { it?.optInId }
                .minus(
                    (if (context.oidcLoginController.isUserLoggedIn()) {
                        context.oidcLoginController.oidcUserData?.optins
                    } else {
                        context.newsLetterSubscriptionsManager.nSSubscriptions
                    }) ?: emptyList()
                )
                .shuffled()
                .firstOrNull() ?: return@launch

            // For models [A, null, B] with B chosen, the position is 2 and the third processor is
            // used. A duplicated optInId resolves to its first occurrence.
            val position = newsletterModels.map { it?.optInId }.indexOf(randomNewsletterItem)
            // The chosen model's identifier, not its optInId, is what createDiscoFeedElement
            // receives.
            val optInId =
                newsletterModels.find { it?.optInId == randomNewsletterItem }?.identifier ?: ""

            val newsletterDelegateItemProcessor =
                newsletterDelegateItemProcessors.getOrNull(position)

            val discoItems = ArrayList<DiscoFeedItem>()
            // The holder does not exist yet, so results that arrive now update discoItems without
            // rebinding. The listener is set again once the holder is created.
            context.setSendResultListener(newsletterDelegateItemProcessor, discoItems, newsletterHolder)
            discoItems.clear()
            discoItems.addAll(newsletterDelegateItemProcessor?.createDiscoFeedElement(optInId, 0) ?: emptyList())
            if (discoItems.isNotEmpty()) {
                // Creating and adding views must happen on the main thread, not on the coroutine's
                // worker thread.
                Handler(Looper.getMainLooper()).post {
                    newsletterDelegateItemProcessor ?: return@post
                    newsletterHolder = context.createViewHolder(newsletterDelegateItemProcessor)
                    context.setSendResultListener(newsletterDelegateItemProcessor, discoItems, newsletterHolder)
                    // Index 0 places the newsletter above any other children.
                    context.addView(newsletterHolder!!.itemView, 0)
                    newsletterHolder!!.onBind(discoItems[0] as DiscoNewsletterItem)
                }
            }
        }
    }

    /**
     * The holder sends the user's input, id and title back through the processor's sendUserStatus.
     * It fills the width and wraps its height.
     */
    private fun createViewHolder(newsletterArticlesProcessor: NewsletterFeedsItemNetworkProcessor) =
        NewsletterDelegate.NewsletterHolder(context, this@NewsletterComponentLayout) { input: String, id: String, title: String ->
            newsletterArticlesProcessor.sendUserStatus(input, id, title)
        }.apply { itemView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }

    // Loads the element and suspends until the processor reports it as loaded
    private suspend fun getNewsletterItem(processor: NewsletterFeedsItemNetworkProcessor, id: String): NewsLetterModel? {
        // Suspends until the processor's loadingListener reports an id, then resumes with the
        // model that getById returns for it.
        return suspendCoroutine { continuation ->
            processor.loadElement(id)
            processor.loadingListener = { loadedId -> continuation.resume(processor.getById(loadedId))
            }
        }
    }

    private fun init() {
        orientation = VERTICAL
        // The 20dp bottom padding is applied only when the article lists at least one newsletter.
        if (!domainArticleElement.newsletters.isNullOrEmpty()) setPadding(
            0,
            0,
            0,
            context.convertDpToPixels(20)
        )
        // A null list becomes empty, so no jobs run, no item is picked, and the coroutine returns
        // early.
        addNewsletterElements(domainArticleElement.newsletters?.toMutableList().orEmpty())
        if (isNewsLetterShouldBeHidden()) beGone()
    }

    private fun isNewsLetterShouldBeHidden(): Boolean {
        // With no article the layout is always hidden. An article id missing from the map counts
        // as visible, because only an explicit false hides it.
        val cachedArticle = unityArticle ?: return true
        return newsletterVisibilityMap[cachedArticle.id] == false
    }

    private fun setSendResultListener(
        processor: NewsletterFeedsItemNetworkProcessor?,
        discoItems: MutableList<DiscoFeedItem>,
        newsletterHolder: NewsletterDelegate.NewsletterHolder?
    ) {
        // Each result is merged into discoItems, then the first item is rebound on the main
        // thread.
        processor?.sendResultListener = { newsletterId, optInId, resultText, email, status ->
            processor?.processLoadedContent(discoItems, newsletterId, optInId, resultText, email, status)
            Handler(Looper.getMainLooper()).post { newsletterHolder?.onBind(discoItems[0] as DiscoNewsletterItem) }
        }
    }

    companion object {
        /**
         * Lives in the companion, so it outlives each layout and is shared by all of them.
         */
        val newsletterVisibilityMap = mutableMapOf<String, Boolean>()
    }

    /**
     * This block runs after the provider field above is initialized, because property initializers
     * and init blocks run in declaration order.
     */
    init {
        init()
    }

    override fun setVisibility(visibility: Int) {
        // Only a request to become VISIBLE is dropped while the hide rule holds. GONE and
        // INVISIBLE always pass through.
        if (visibility == View.VISIBLE && isNewsLetterShouldBeHidden()) return
        super.setVisibility(visibility)
    }

}
