/*
 * Fills a header template with an article element's title, lead, author, avatar and opinion
 * values, and last with a time fragment that getTimeElement picks from three smaller templates by
 * live and update state. Values come from the element or from localized strings read through the
 * context, and nothing is kept between calls.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

/**
 * Implementation of the Disco template's
 * HTML builder for the header section
 */

class DiscoHeaderBuilder @Inject constructor(val ctx: Context) :
    DiscoTemplateBasedHtmlBuilder(ctx) {


    /**
     * A null isLive counts as not live, so only true gives the update-follows fragment with the
     * localized UpdateLater text. Otherwise a null or empty updateDate gives the published
     * fragment with date, and any other value gives the updated fragment.
     */
    private fun getTimeElement(element: DomainArticleElement): String {
        var localTimeElement = if (element.isLive != true) {
            if (element.updateDate.isNullOrEmpty()) {
                loadArticleElementTemplate("time-published").replaceKey(
                    "date",
                    element.date
                )
            } else {
                loadArticleElementTemplate("time-updated").replaceKey(
                    "updated_at",
                    element.updateDate
                ).let {
                    // A hidden indicator gets an inline CSS rule placed into the template, so its
                    // markup stays in the fragment but is not displayed.
                    val indicatorVisibility = if (element.isUpdateIndicatorVisible) {
                        ""
                    } else {
                        "display:none;"
                    }
                    it.replaceKey("indicator_visibility", indicatorVisibility)
                }
            }
        } else {
            loadArticleElementTemplate("update-follows")
                .replaceKey(
                    "update_follows",
                    ctx.getUnityString("UpdateLater")
                )
        }
        return localTimeElement
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        // Each flag fills its key with a suffix, or with an empty string when the flag is off, so
        // a premium commentary gets both -premium and -commentary.
        val premiumTemplate = "-premium".takeIf { element.isPremium == true } ?: ""
        val commentaryTemplate = "-commentary".takeIf { element.isCommentary } ?: ""
        val headerTemplate = loadArticleElementTemplate(element)
            .replaceKey("premium", premiumTemplate)
            .replaceKey("commentary", commentaryTemplate)
            .replaceKey(
                "titleheader",
                when {
                    // Header text is wrapped in a titleheader span; without text the key is
                    // cleared so no empty span is left.
                    element.htmlText.isNullOrEmpty() -> {
                        ""
                    }
                    else -> StringBuilder("<span class=\"titleheader\">")
                        .append(element.htmlText)
                        .append("</span>").toString()
                }
            )
            .replaceKey("title", element.quote)
            .replaceKey("lead", element.url)

        val avatars = element.imagesHtml.let {
            if (it.isNullOrEmpty()) "none" else "inline-flex"
        }

        val avatarsStr = element.imagesHtml.let {
            if (it.isNullOrEmpty()) "" else it
        }
        // True when more than one author is counted, which fills multiple-authors with multiple:
        // two authors give multiple, one or zero give an empty string.
        val isSingleAvatar = element.authorsCount > 1

        // The author block is shown inline when there is an author name or the element is an
        // opinion, so an opinion piece keeps the block even without a name.
        val hasAuthorOrOpinion = element.author.isNullOrEmpty().not() || element.isOpinion
        val authorsDisplay = if (hasAuthorOrOpinion) "inline" else "none"

        val isOpinion = if (element.isOpinion) {
            val opinionText = context.getUnityString("Opinion")
            StringBuilder("<span class=\"opinion-indicator\">")
                .append(opinionText)
                .append("</span>").toString()
        }else{
            ""
        }

        // Apply the process to the HTML template and return the result
        return headerTemplate
            .replaceKey("avatarsDisplay", avatars)
            .replaceKey("avatars", avatarsStr)
            .replaceKey("multiple-authors", if (isSingleAvatar) "multiple" else "")
            .replaceKey("authorsDisplay", authorsDisplay)
            .replaceKey("opinion", isOpinion)
            .replaceKey("names", element.author)
            .replaceKey("time", getTimeElement(element))
    }

    override fun getType() = "header"
}
