/*
 * Renders an agency element by putting the element's author text into the "agency-names" key of
 * its template. The template location follows the configured tenants group. PROMETHEUS uses the
 * base builder's path, and every other group uses the Disco path.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class AgencyBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override fun getType(): String = "agency"

    override fun getResourceSpecialPath(type: String): String {
        // Any tenants group other than PROMETHEUS falls to the else branch, including groups added
        // later.
        return when(unityTargetConfig.unityTenantsGroup) {
            UnityTenantsGroup.PROMETHEUS -> {
                super.getResourceSpecialPath(type)
            }else -> {
                DiscoTemplateBasedHtmlBuilder.DISCO_PATH
            }
        }
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? = loadArticleElementTemplate(element).replaceKey("agency-names", element.author)
}
