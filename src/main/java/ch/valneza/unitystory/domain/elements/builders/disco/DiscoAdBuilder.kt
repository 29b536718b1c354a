/*
 * Reuses AdBuilder unchanged except for the template location. getResourceSpecialPath returns the
 * Disco path for every type, so ad templates load from there.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import ch.valneza.unitystory.domain.elements.builders.AdBuilder
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * The ad builder with the Disco ad template.
 */
class DiscoAdBuilder @Inject constructor(ctx: Context) : AdBuilder(ctx) {

    override fun getResourceSpecialPath(type: String) = DiscoTemplateBasedHtmlBuilder.DISCO_PATH
}
