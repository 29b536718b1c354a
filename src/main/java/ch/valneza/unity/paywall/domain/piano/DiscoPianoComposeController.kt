/*
 * Turns an article or a category view into a list of targeting tags and passes them, with the
 * entitlement loading parameters, to the shared PianoComposeController, which reports a
 * ShowTemplate event or null to the caller's callback. Article tags come from the article's data,
 * and an error handler routes compose failures to pianoErrorListener. Purchase tracking is passed
 * straight through.
 */
package ch.valneza.unity.paywall.domain.piano

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.model.article.ContentData
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import javax.inject.Inject

@ActivityScope
class DiscoPianoComposeController @Inject constructor(
    val pianoComposeController: PianoComposeController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val networkUtils: NetworkUtils,
    private val configValuesProvider: FirebaseConfigValuesProvider

) {
    /**
     * Receives the article when it cannot be run through the compose controller, either offline or
     * after a reported error; if it is unset, those cases reach no one.
     */
    var pianoErrorListener: ((UnityArticle) -> Unit)? = null

    fun executeForArticle(
        teaser: UnityArticle,
        callback: (event: Event<ShowTemplate>?) -> Unit
    ) {
        // Null tag names are skipped, and a missing content or meta gives an empty list, so the
        // tag order is meta tags, doc type, "content", id, then one URL.
        val tags = teaser.content?.meta?.tags?.mapNotNull { it.name }?.toMutableList()
            ?: mutableListOf()

        teaser.content?.paywall?.docType?.let { docType ->
            tags.add(docType)
        }

        tags.add(CONTENT)

        teaser.id?.let { id ->
            tags.add(id)
        }

        // An empty link URL is treated the same as a missing one; if either the share root or the
        // article path is null, no URL tag is added.
        if (teaser.content?.link?.url.isNullOrEmpty()) {
            // Without a link, the tag is the share root URL followed by the article path
            teaser.content?.meta?.url?.let { path ->
                configValuesProvider.rootURLsModel
                    ?.share?.let { tagSharePrefix ->
                        tags.add(tagSharePrefix + path)
                    }
            }
        } else {
            // Only reached when the URL is non-empty, so toString just yields the URL itself.
            tags.add(teaser.content?.link?.url.toString())
        }

        // Offline, the compose call is skipped and the callback is never invoked.
        if (networkUtils.isNetworkAvailable) {
            pianoComposeController.executeWithTags(
                tags,
                pianoPaywallUtils.providerEntitlementLoadingParameters(),
                callback
            ) { _ ->
                pianoErrorListener?.invoke(teaser)
            }
        } else {
            pianoErrorListener?.invoke(teaser)
        }
    }

    fun executeForCategory(
        contentData: ContentData?,
        isFrontCategory: Boolean = false,
        callback: (event: Event<ShowTemplate>?) -> Unit
    ) {
        // Category tags are always "list", plus "front" when isFrontCategory is true.
        val tags: MutableList<String> = ArrayList()
        tags.add(LIST)

        if (isFrontCategory) {
            tags.add(FRONT)
        }

        // Unlike the article path, there is no network check and no error handler here, so
        // pianoErrorListener is never used for categories.
        pianoComposeController.executeWithTags(
            tags,
            pianoPaywallUtils.providerEntitlementLoadingParameters(),
            callback
        )
    }


    fun trackPurchase(model: PianoPurchaseTrackingModel? = null, successCallback: ((Boolean) -> Unit)?) {
        pianoComposeController.trackPurchase(model, successCallback)
    }
    companion object {
        const val FRONT = "front"
        const val LIST = "list"
        const val CONTENT = "content"
    }
}
