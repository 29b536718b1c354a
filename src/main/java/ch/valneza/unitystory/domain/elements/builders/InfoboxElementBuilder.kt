/*
 * Turns an infobox into a container. Its title becomes a single "title" element whose htmlText is
 * the caption list built from the title's HTML parts, and that element is followed by the infobox
 * content. The result is handed to ContainerBuilder with the same position and callback. Only
 * elements whose infoboxContent is non-empty are valid; a title alone is not enough.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Builder implementation for infoboxes
 *
 */
class InfoboxElementBuilder @Inject constructor(ctx: Context,
                                                private val containerBuilder: ContainerBuilder) : DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(element: DomainArticleElement,
                       positionInParent: Int,
                       elementsCallback: (items: List<DomainArticleElement>?) -> String): String? {

        // The title goes first, so it renders above the content items.
        val modElements = mutableListOf<DomainArticleElement>()
        element.title?.let {
            val htmlElements = getHtmlElements(listOf(it))
            val htmlTextItemList = CaptionUtils.getCaptionList(htmlElements)

            // Only type and htmlText change; the title's other fields are kept.
            val titleElem = it.copy(type = "title", htmlText = htmlTextItemList)
            modElements.add(titleElem)
        }

        element.infoboxContent?.let {
            modElements.addAll(it)
        }

        // Items are replaced by the combined list before delegating, and any original items are
        // dropped.
        val elementMod = element.copy(items = modElements)
        return containerBuilder.build(elementMod, positionInParent, elementsCallback)
    }

    fun getHtmlElements(completeHtmlParts: List<DomainArticleElement>?): List<String> {
        val list = mutableListOf<String>()
        if (completeHtmlParts != null) {
            // Only "htmlText" parts, which add their own text, and "textBlockArray" parts, which
            // add their direct "htmlTextItem" children, are kept. For example, [htmlText "A",
            // textBlockArray[htmlTextItem "B", image]] gives ["A", "B"]. A null text adds "".
            val captionFiltered = completeHtmlParts.filter { it.type == "textBlockArray" || it.type == "htmlText" }
            captionFiltered.forEach { captionFilteredElement ->
                if (captionFilteredElement.type == "htmlText") {
                    list.add(captionFilteredElement.htmlText ?: "")
                }
                //check children
                else captionFilteredElement.items?.forEach { item ->
                    if (item.type == "htmlTextItem") {
                        list.add(item.htmlText ?: "")
                    }
                }
            }
        }

        // A null input returns an empty list.
        return list
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return !element.infoboxContent.isNullOrEmpty()
    }

    override fun getType() = "infobox"
}
