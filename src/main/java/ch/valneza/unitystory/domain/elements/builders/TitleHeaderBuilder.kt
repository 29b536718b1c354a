/*
 * Renders a title header from the fixed "upperline" template whatever the element's type. It fills
 * the htmlText, date and upperLine slots. isElementValid rejects any element whose htmlText is
 * null or empty.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class TitleHeaderBuilder @Inject constructor(
  ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

  override fun getType() = "title-header"

  @WorkerThread
  override fun build(
    element: DomainArticleElement, positionInParent: Int,
    elementsCallback: (List<DomainArticleElement>?) -> String
  ): String? {
    return loadArticleElementTemplate(element)
      .replaceKey("htmlText", element.htmlText)
      .replaceKey("date", element.date)
      .replaceKey("upperLine", element.htmlText)
  }

  override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
    return !element.htmlText.isNullOrEmpty()
  }

  override fun getTemplateName(element: DomainArticleElement): String {
    return "upperline"
  }
}
