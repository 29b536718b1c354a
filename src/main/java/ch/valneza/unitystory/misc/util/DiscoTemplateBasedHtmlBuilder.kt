package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList

/**
 * A template builder for the Disco and 12App templates, which live under [DISCO_PATH].
 */
abstract class DiscoTemplateBasedHtmlBuilder(context: Context) : TemplateBasedHtmlBuilder(context) {

    override fun getResourceSpecialPath(type: String): String = DISCO_PATH

    /**
     * Fills the caption title, credit and caption of [template]; the caption's elements are built
     * like story elements, a caption without elements gives its plain text.
     */
    fun buildCustomCaption(
        template: String,
        captionTitle: String?,
        credit: String?,
        caption: Caption?,
        elementsCallback: (items: List<DomainArticleElement>?) -> String,
    ): String {
        val captionHtml = caption?.elements?.takeIf { it.isNotEmpty() }?.let { elementsCallback(it.toDomainList()) } ?: caption?.text
        return template.replaceKey("captionTitle", captionTitle)
            .replaceKey("credit", credit)
            .replaceKey("caption", captionHtml)
    }

    companion object {
        const val DISCO_PATH = "disco/"
    }
}
