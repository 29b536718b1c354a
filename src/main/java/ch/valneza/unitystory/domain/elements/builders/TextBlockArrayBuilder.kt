/*
 * Renders a container element. The caller-supplied callback turns the element's child items into
 * HTML, which goes into the template's "html" slot. The tenant group changes two things.
 * TWELVE_APP accepts the element even with no items. Every group other than PROMETHEUS loads its
 * templates from DISCO_PATH.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class TextBlockArrayBuilder @Inject constructor(
  ctx: Context,
  val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

  override fun getType() = "textBlockArray"

  @WorkerThread
  override fun build(
    element: DomainArticleElement,
    positionInParent: Int,
    elementsCallback: (List<DomainArticleElement>?) -> String
  ): String? {
    return loadArticleElementTemplate(element)
      .replaceKey("html", elementsCallback(element.items))
  }

  override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
    // Any tenant group other than TWELVE_APP needs at least one child item.
    return element.items?.isNotEmpty() == true || unityTargetConfig.getUnityTenantsGroup() === UnityTenantsGroup.TWELVE_APP
  }

  override fun getResourceSpecialPath(type: String): String {
    return if (unityTargetConfig.getUnityTenantsGroup() != UnityTenantsGroup.PROMETHEUS)
      DiscoTemplateBasedHtmlBuilder.DISCO_PATH
    else
      super.getResourceSpecialPath(type)
  }
}
