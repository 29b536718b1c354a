/*
 * Builds the article header by loading its template and filling it from element fields, some of
 * them under other names. The upper-cased htmlText becomes "upperLine", quote becomes "title" and
 * url becomes "lead". A non-empty author sets "authorsDisplay" to "inline", and a null or empty
 * author sets it to "none". The "from" label is read through getUnityString on the context.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import java.util.Locale
import javax.inject.Inject

/**
 * Builder implementation for headers
 *
 */
class HeaderBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {
        val templatePart = loadArticleElementTemplate(element)
        // Locale.US keeps upper-casing independent of the device locale, so for example a Turkish
        // locale cannot change how "i" is converted; a null htmlText stays null.
        val upperLine = element.htmlText?.toUpperCase(Locale.US)


        return templatePart.replaceKey("upperLine", upperLine)
            .replaceKey("date", element.date)
            .replaceKey("title", element.quote)
            .replaceKey("lead", element.url)
            .replaceKey(
                "authorsDisplay",
                if (element.author != null && element.author?.isNotEmpty() == true) "inline" else "none"
            )
            .replaceKey("from", context.getUnityString("from"))
            .replaceKey("names", element.author)
            .replaceKey("width", element.width)
            .replaceKey("imagesHtml", element.imagesHtml)
    }

    override fun getType() = "header"
}
