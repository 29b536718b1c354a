/*
 * Renders a quote element into HTML by loading a template and filling in the quote text, the
 * author and an inline style for the author block. The tenant group decides both which template is
 * picked and which resource folder it is read from. PROMETHEUS tenants get a separate author-less
 * template. Every other group reads its templates from DISCO_PATH.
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

class QuoteBuilder @Inject constructor(
  ctx: Context,
  val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

  override fun getType() = "quote"

  @WorkerThread
  override fun build(
    element: DomainArticleElement, positionInParent: Int,
    elementsCallback: (List<DomainArticleElement>?) -> String
  ): String? {

    return loadArticleElementTemplate(element)
      .replaceKey("quote", element.quote)
      .replaceKey("author", element.author)
      .replaceKey("author_style", if (element.author.isNullOrEmpty()) "style=\" display: none; \"" else "")
  }

  override fun getTemplateName(element: DomainArticleElement): String {
    // For a "quote" element with no author, PROMETHEUS gets "quote-no-author" and any other group
    // still gets the element's own type, "quote".
    return if (element.author.isNullOrEmpty() && unityTargetConfig.getUnityTenantsGroup() === UnityTenantsGroup.PROMETHEUS)
      "quote-no-author"
    else
      element.type
  }

  override fun getResourceSpecialPath(type: String): String {
    return if (unityTargetConfig.getUnityTenantsGroup() != UnityTenantsGroup.PROMETHEUS)
      DiscoTemplateBasedHtmlBuilder.DISCO_PATH
    else
      super.getResourceSpecialPath(type)
  }
}
