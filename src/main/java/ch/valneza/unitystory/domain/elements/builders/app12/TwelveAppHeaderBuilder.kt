package ch.valneza.unitystory.domain.elements.builders.app12

import android.content.Context
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoHeaderBuilder
import javax.inject.Inject

/**
 * The 12App story header: 12App shares the Disco header template.
 */
class TwelveAppHeaderBuilder @Inject constructor(ctx: Context) : HtmlBuilder by DiscoHeaderBuilder(ctx)
