/*
 * Renders an article element's tags as HTML. It fills a per-tag template once for each tag and
 * puts the joined result, with a localized section title, into an outer tags template. The element
 * counts as renderable only when it has at least one tag.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import android.text.TextUtils

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoTagsBuilder @Inject constructor(val ctx: Context) :
    DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType() = "tags"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String {
        val template = loadArticleElementTemplate(getType())
        val tagTemplate = loadArticleElementTemplate("tag")

        val tagsText = StringBuilder()
        // A null tag list leaves tagsText empty. Each tag's name and feed are HTML-encoded, and
        // the image markup is added only when the tag has an image.
        element.tags?.forEach {
            tagsText.append(
                tagTemplate
                    .replaceKey(
                        "tagImage",
                        if (it.image != null) "<img class=\"TagImage\" src=\"${it.getTagImageSmallImage()}\">" else ""
                    )
                    .replaceKey("tagName", it.name?.let { name -> TextUtils.htmlEncode(name) })
                    .replaceKey("tagFeed", it.feed?.let { feed -> TextUtils.htmlEncode(feed) })
            )
        }

        return template
            .replaceKey("article_tags_section_title", ctx.getUnityString("StoryTagsTitle"))
            .replaceKey("tags", tagsText.toString())
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // Null tags give false through the elvis fallback, and an empty list gives false through
        // not().
        return element.tags?.isEmpty()?.not() ?: false
    }
}
