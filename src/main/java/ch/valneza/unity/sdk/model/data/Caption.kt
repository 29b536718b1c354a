/*
 * Holds caption text plus structured article elements and flattens those elements into HTML
 * strings. captionText passes that list, built without links, to CaptionUtils.getCaptionList.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.misc.CaptionUtils
import java.io.Serializable

data class Caption(

    var text: String? = null,
    var elements: MutableList<UnityArticle.Element>? = null,
    var defaultBaseUrl: String? = null
) : Serializable {

    val captionText: String
        get() = CaptionUtils.getCaptionList(getHtmlElements())

    /**
     * Walks the elements in order and keeps only htmlText and textBlockArray entries. Each
     * htmlText element adds one string. Each textBlockArray adds one string per htmlTextItem, plus
     * one per internalLink when buildLinks is true. A null elements list yields an empty list.
     */
    fun getHtmlElements(buildLinks: Boolean = false): MutableList<String> {
        val htmlContentArray = mutableListOf<String>()
        elements?.let { elementsList ->
            val filteredElements = elementsList.filter {
                it.type == "textBlockArray" || it.type == "htmlText"
            }

            filteredElements.forEach { element ->
                if (element.type == "htmlText") {
                    // A null htmlText still adds an empty string, so each such element keeps one
                    // entry.
                    htmlContentArray.add(element.htmlText ?: "")
                } else {
                    element.items?.forEach { item ->
                        when (item.type) {
                            "htmlTextItem" -> {
                                val txt = item.htmlText ?: ""
                                htmlContentArray.add(txt)
                            }
                            "internalLink" -> {
                                // Without buildLinks, internal links are dropped entirely rather
                                // than kept as plain text.
                                if (buildLinks) {
                                    val href = item.url ?: ""
                                    var url = href
                                    val path = item.url
                                    val defaultUrl = defaultBaseUrl
                                    // relative links are resolved against the default base URL
                                    if (path != null) {
                                        // Example: with defaultBaseUrl "B" and path "/a", url
                                        // becomes "B/a"; with a null base it stays "/a".
                                        if (!path.startsWith("http")) {
                                            url = (defaultUrl ?: "") + path
                                        }
                                    }
                                    // A null htmlText is formatted as the text "null" inside the
                                    // anchor.
                                    val linkHtml = String.format("<a href=\"%s\">%s</a>", url, item.htmlText)
                                    htmlContentArray.add(linkHtml)
                                }
                            }
                        }
                    }
                }
            }
        }

        return htmlContentArray
    }

    override fun toString(): String = "Caption(text=$text)"
}
