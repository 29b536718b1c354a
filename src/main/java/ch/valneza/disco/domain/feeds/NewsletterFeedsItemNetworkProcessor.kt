/*
 * Loads newsletter embeds by id, turns each into one signup feed item and sends email
 * subscriptions. loadElement fetches a model in a background coroutine into loadedEmbedsMap and
 * then calls loadingListener; createDiscoFeedElement builds a DiscoNewsletterItem from that model,
 * or reuses the one cached in newsletterStatuses. sendUserStatus posts a subscription, maps the
 * HTTP code to a status and message, and reports them through sendResultListener.
 * processLoadedContent lets a caller swap the updated item into its feed list, and refresh clears
 * the cache so the next build recreates every item.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.R
import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.NewsletterRequestStatus
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class NewsletterFeedsItemNetworkProcessor @Inject constructor(
    private val discoApiRepository: DiscoApiRepository,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val stringProvider: StringProvider,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val oidcLoginController: OIDCLoginController,
    private val newsLetterSubscriptionsManager: NewsLetterSubscriptionsManager
) : BaseFeedsItemNetworkProcessor<NewsLetterModel>() {

    /**
     * Invoked from the background coroutine in sendUserStatus, so it runs off the caller's thread.
     */
    var sendResultListener: ((id: String, resultTitle: String?, resultText: String, email: String, newsletterRequestStatus: NewsletterRequestStatus) -> Unit)? =
        null

    override val prefix: String
        get() = "nl-"

    /**
     * Caches the item built for each newsletter identifier, so a re-render keeps the email and
     * status set later; every access locks on this map.
     */
    private val newsletterStatuses = mutableMapOf<String, DiscoNewsletterItem>()

    fun createDiscoFeedElement(id: String, index: Int): List<DiscoFeedItem> {
        // The value is null both for an id that was never requested and while its load is pending,
        // because loadElement stores null first; both cases give an empty list.
        val newsLetterModel: NewsLetterModel? = loadedEmbedsMap[id]

        return newsLetterModel?.let {
            createDiscoFeedElements(newsLetterModel, index)
        } ?: emptyList()
    }

    fun getById(id: String): NewsLetterModel? = loadedEmbedsMap[id]

    override fun loadElement(id: String) {
        // we add item to map so only save firstly, later we can update it
        loadedEmbedsMap[id] = null
        GlobalScope.launch {
            val newsLetterUrl = firebaseConfigValuesProvider.newsLetterUrl
            // Without a configured base URL the placeholder is removed and loadingListener is
            // never called.
            if (newsLetterUrl == null) {
                synchronized(loadedEmbedsMap) {
                    loadedEmbedsMap.remove(id)
                }
                return@launch
            }

            // The request URL is the configured base with the id appended as is, with no separator
            // added.
            val newsLetterModel: NewsLetterModel? =
                discoApiRepository.requestNewsletter(newsLetterUrl + id)
            (Timber.d("EDL $newsLetterUrl$id"))
            // A failed request also removes the placeholder, yet loadingListener still fires, so a
            // listener may find no model for the id.
            if (newsLetterModel == null) {
                synchronized(loadedEmbedsMap) {
                    loadedEmbedsMap.remove(id)
                }
            } else {
                synchronized(loadedEmbedsMap) {
                    loadedEmbedsMap[id] = newsLetterModel
                }
            }
            loadingListener?.invoke(id)
        }
    }

    fun processLoadedContent(
        list: MutableList<DiscoFeedItem>,
        id: String,
        resultTitle: String?,
        resultText: String,
        email: String,
        newsletterRequestStatus: NewsletterRequestStatus
    ) {
        // Returns without change when no newsletter item with this id is in the list.
        val discoNewsletterItem = list.firstOrNull {
            it is DiscoNewsletterItem && it.id == id
        } as DiscoNewsletterItem? ?: return
        val newDiscoNewsletterItem =
            discoNewsletterItem.copy(
                newsletterStatus = newsletterRequestStatus,
                responseText = resultText,
                responseTitle = resultTitle,
                email = email
            )
        // Inserting at the old index keeps feed order: an item at index 3 is removed and its copy
        // put back at 3.
        val indexOf = list.indexOf(discoNewsletterItem)
        list.remove(discoNewsletterItem)
        list.add(indexOf, newDiscoNewsletterItem)
        synchronized(newsletterStatuses) {
            newsletterStatuses[newDiscoNewsletterItem.id] = newDiscoNewsletterItem
        }
    }

    fun refresh() {
        synchronized(newsletterStatuses) {
            newsletterStatuses.clear()
        }
    }

    fun sendUserStatus(email: String, newsletterId: String, title: String) {
        // Tracking runs before the request, so it is recorded even when no subscription URL is
        // configured.
        firebaseEventsTracker.trackNewsLetter(title)

        GlobalScope.launch {
            val newsLetterSubscriptionUrl =
                firebaseConfigValuesProvider.newsLetterSubscriptionUrl ?: return@launch

            val resultCode: Int? =
                discoApiRepository.subscribeNewsletter(
                    newsLetterSubscriptionUrl + newsletterId,
                    email
                )

            // These defaults stay for any code other than 200, 404 and 422, including a null
            // result; 404 and 422 change only the message, so the status stays ERROR.
            var newsletterRequestStatus = NewsletterRequestStatus.ERROR
            var newsletterRequestResultText =
                stringProvider.getString(R.string.NewsletterUnknownError)
            var resultTitle: String? = null

            if (resultCode == 200) {
                newsletterRequestStatus = NewsletterRequestStatus.SUCCESS
                newsletterRequestResultText =
                    stringProvider.getString(R.string.NewsletterSuccessMessage)
                        .format(title)
                resultTitle = stringProvider.getString(R.string.NewsletterSuccessTitle)

                // optInId is null when the model for this id is not in loadedEmbedsMap.
                val optInId = getById(newsletterId)?.optInId
                newsLetterSubscriptionsManager.saveNSSubscription(optInId)
            } else if (resultCode == 404) {
                newsletterRequestResultText = stringProvider.getString(R.string.NewsletterIdError)
            } else if (resultCode == 422) {
                newsletterRequestResultText = stringProvider.getString(R.string.NewsletterRequestError)
            }

            sendResultListener?.invoke(
                newsletterId,
                resultTitle,
                newsletterRequestResultText,
                email,
                newsletterRequestStatus
            )
            synchronized(newsletterStatuses) {
                // Updates the cached item in place after the listener has run; does nothing if no
                // item was cached for this id.
                newsletterStatuses[newsletterId]?.newsletterStatus = newsletterRequestStatus
            }
        }
    }

    override fun createDiscoFeedElements(
        element: NewsLetterModel,
        index: Int
    ): List<DiscoFeedItem> {
        // A logged-in user whose opt-ins already contain this newsletter gets no feed item.
        if (oidcLoginController.oidcUserData?.optins?.contains(element.optInId) == true) return kotlin.collections.emptyList()

        synchronized(newsletterStatuses) {
            // Only the first call builds the item; later calls return the cached one, with its old
            // email and login state, until refresh clears the cache.
            if (newsletterStatuses[element.identifier] == null) {
                newsletterStatuses[element.identifier] =
                    DiscoNewsletterItem(
                        id = element.identifier,
                        title = element.title ?: "",
                        description = element.description ?: "",
                        imageUrl = firebaseConfigValuesProvider.newsLetterImageUrl + element.imageId,
                        email = oidcLoginController.oidcUserData?.email ?: "",
                        isUserLoggedIn = oidcLoginController.isUserLoggedIn(),
                    )
            }

            return listOf(newsletterStatuses.get(element.identifier)!!)
        }
    }
}
