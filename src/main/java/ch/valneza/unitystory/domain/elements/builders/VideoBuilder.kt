/*
 * Renders a video element by taking the id of the first entry in its content list. That id goes
 * into the element's template along with caption, credit and styling values. The description block
 * is shown only for PROMETHEUS tenants. A padding class is added when the parent article's style
 * is an infobox.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class VideoBuilder @Inject constructor(
  ctx: Context,
  val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

  override fun getType() = "videocms"

  @WorkerThread
  override fun build(
    element: DomainArticleElement, positionInParent: Int,
    elementsCallback: (List<DomainArticleElement>?) -> String
  ): String? {

    // first() needs a non-empty list, and isElementValid accepts only elements with one.
    val firstVideo = element.content?.elements?.first()
    return loadArticleElementTemplate(element)
      .replaceKey("id", firstVideo?.video_id.toString())
      .replaceKey("videocmsDescriptionDisplay",
        if (unityTargetConfig.getUnityTenantsGroup() === UnityTenantsGroup.PROMETHEUS) "block" else "none")
      .replaceKey("captionTitle", element?.captionTitle)
      .replaceKey("caption", CaptionUtils.getCaptionList(element.caption?.getHtmlElements() ?: emptyList()))
      .replaceKey("credit", element?.credit)
      .replaceKey("extraStyleClasses", paddingClass(element))
  }

  override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
    return element.content?.elements?.isNotEmpty() == true
  }

  private fun paddingClass(element: DomainArticleElement): String {
    val parentNewsItem = element.parentUnityArticle
    // The class is returned only when the parent article exists, has a style and that style is an
    // infobox. Otherwise the empty string adds no extra class.
    return if (parentNewsItem != null && parentNewsItem.style != null && parentNewsItem.style!!.isInfobox())
      "container-video-padding"
    else
      ""
  }
}
