/*
 * Fetches embed definitions for stubs whose id starts with "embed-" and builds one embed teaser
 * item from each. `loadElement` first marks the id as pending with a null map value, then launches
 * a coroutine. The coroutine reads the embed base URL from config, requests that URL with the id
 * appended, stores the result and notifies `loadingListener`. If either the URL or the response is
 * null, the id is removed from the map, so a later stub pass requests it again.
 * `processLoadedElements` can then replace the stubs with teasers.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.data.EmbedsModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class EmbedsFeedsItemNetworkProcessor @Inject constructor(
    private val discoApiRepository: DiscoApiRepository,
    private val assetsDataManager: AssetsDataManager,
    private val unityFBConfigValuesProvider: FirebaseConfigValuesProvider
): BaseFeedsItemNetworkProcessor<EmbedsModel>()
{
    override val prefix = "embed-"

    companion object {
        const val EMBED_TEMPLATE = "article_teaser_iframe_template.html"
    }

    override fun loadElement(id: String)
    {
        // The pending marker is written before the coroutine starts, so `containsKey` stays true
        // while the request runs and repeated stub passes don't issue duplicate requests; the base
        // class calls this while holding the map lock.
        loadedEmbedsMap[id] = null
        // Because no dispatcher is given, this runs on the default coroutine dispatcher, so the
        // listener below is invoked off the main thread.
        GlobalScope.launch {
            val embedBaseUrl = unityFBConfigValuesProvider.embedUrl
            if(embedBaseUrl == null) {
                synchronized(loadedEmbedsMap)
                {
                    loadedEmbedsMap.remove(id)
                }
                return@launch
            }
            // The id keeps its "embed-" prefix when appended to the base URL.
            val responseBody = discoApiRepository.requestEmbeds(embedBaseUrl + id)
            Timber.d("EDL $embedBaseUrl$id")
            if (responseBody == null)
                synchronized(loadedEmbedsMap)
                {
                    loadedEmbedsMap.remove(id)
                }

            responseBody?.let {
                synchronized(loadedEmbedsMap)
                {
                    loadedEmbedsMap[id] = it
                }
                // Called outside the lock, after the element is visible to
                // `processLoadedElements`.
                loadingListener?.invoke(id)
            }
        }
    }

    override fun createDiscoFeedElements(element: EmbedsModel, index: Int): List<DiscoFeedItem> {
        // Reads the HTML iframe template from the asset cache on every call; the embed's URL
        // travels as the teaser id.
        val iframeTemplate = assetsDataManager.getValueFromCache(EMBED_TEMPLATE)
        val embed = ExternalLinkTeaser(
            text = iframeTemplate,
            isEmbed = true,
            id = element.url,
            height = element.mobileHeight?.toString()
        )
        val title = element.title

        // Always returns exactly one item. The top separator shows only for a titled teaser not at
        // position 0: a titled teaser at index 3 gets one, a titled teaser at index 0 or an
        // untitled one does not.
        return listOf(
            DiscoEmbedTeaser(
                linkedElement = embed,
                title = title,
                description = element.description,
                ctaButtonText = element.ctaButtonText,
                ctaButtonLink = element.ctaLink,
                marginBottomSize = element.marginBottomSize,
                ctaLinkType = element.ctaLinkType,
                isTopSeparatorVisible = !title.isNullOrEmpty() && index != 0
            )
        )
    }
}
