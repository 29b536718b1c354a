package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * Builder implementation for crossHeads
 *
 */
class CrossHeadBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Counts listicle crossheads across build calls on this instance. init() resets it to 0, so
     * the numbering starts again from there.
     */
    private var listicleNumber: Int = 0

    /**
     * Retrieve template with raw html
     * Replace $number with real number for crosshead and listicle
     * Replace raw html with text from response
     *
     * @param element to parse
     * @return ready to use element
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (items: List<DomainArticleElement>?) -> String
    ): String? {

        // The counter goes up before the template is filled, so the first listicle shows 1 and the
        // second shows 2. A plain crosshead gets the current count unchanged.
        if ("listicle" == getTemplateName(element)) {
            listicleNumber++
        }

        return loadArticleElementTemplate(element).replaceKey("number", listicleNumber.toString())
            .replaceKey("htmlText", element.htmlText)
    }

    override fun getTemplateName(element: DomainArticleElement): String {
        // A null style or crossheadType compares unequal, so it falls back to "crosshead".
        return if (element.style?.crossheadType.equals("_crosshead_listicle")) "listicle" else "crosshead"
    }

    override fun init() {
        listicleNumber = 0
    }

    override fun getType() = "crosshead"
}
