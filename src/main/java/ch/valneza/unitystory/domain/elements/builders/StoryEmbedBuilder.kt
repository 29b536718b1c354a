/*
 * Turns an embed element into HTML by trying four paths in order. Raw embed code is used when no
 * URL is set. YouTube /embed/ URLs get a screen-sized iframe. Providers with an oEmbed URL pattern
 * in remote config are looked up through OEmbedManager. Anything else gets a plain iframe. The
 * first three paths fill caption title, caption and credit into the element's template, while the
 * fallback uses fixed templates without them.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class StoryEmbedBuilder @Inject constructor(
  ctx: Context,
  var serviceLocator: OEmbedManager,
  var unityFBReValuesProvider: UnityFBConfigValuesProvider
) : TemplateBasedHtmlBuilder(ctx) {

  override fun getType() = "embed"

  @WorkerThread
  override fun build(
    element: DomainArticleElement,
    positionInParent: Int,
    elementsCallback: (List<DomainArticleElement>?) -> String
  ): String {

    // Embed code without a URL is inserted as-is, before any provider-specific handling is tried.
    if (element.url.isNullOrEmpty() && !element.embedCode.isNullOrEmpty()) {
      return loadArticleElementTemplate(element)
        .replaceKey("html", element.embedCode)
        .replaceKey("captionTitle", element.captionTitle)
        .replaceKey("caption", element.caption?.captionText)
        .replaceKey("credit", element.credit)
    }
    if (element.provider == "youtube" && element.url?.contains("/embed/") == true) {
      val width = context.getScreenWidthDP()
      // Keeps a 16:9 frame at full screen width: a width of 360 dp gives 202.5, which is written
      // as 203.
      val height = (9 * width / 16)

      val p0 = "<iframe "
      val p1 = "width=\"${width.roundToInt()}\" height=\"${height.roundToInt()}\""
      val p2 = " src=\"${element.url}\""
      val p3 = """ frameborder="0" allow="accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture" allowfullscreen></iframe>"""
      val embedCode = "$p0$p1$p2$p3"

      return loadArticleElementTemplate(element)
        .replaceKey("html", embedCode)
        .replaceKey("captionTitle", element.captionTitle)
        .replaceKey("caption", element.caption?.captionText)
        .replaceKey("credit", element.credit)
    }
    // Null here, for no provider, no config object, no pattern for the provider or any thrown
    // error, falls back to the bare iframe path.
    val oEmbedUrl = oEmbedUrlFormat(element) ?: return handleIframe(element)
    val html = providerHtml(oEmbedUrl, element.provider).fixInstagramEmbedHtml()
    return loadArticleElementTemplate(element)
      .replaceKey("html", html)
      .replaceKey("captionTitle", element.captionTitle)
      .replaceKey("caption", element.caption?.captionText)
      .replaceKey("credit", element.credit)
  }

  private fun handleIframe(element: DomainArticleElement?): String {
    val emCode = element?.embedCode ?: "<iframe src=\"${element?.url}\"></iframe>"

    if (element?.provider == "zattoo") {
      return loadArticleElementTemplate("zattoo-embed")
        .replaceKey("URL", element.url)
    }

    // Protocol-relative sources are given an explicit https scheme.
    var html = emCode.replace("src=\"//","src=\"https://")

    // For this single form URL, the inherited height styling is stripped and a fixed iframe height
    // is added.
    if ("https://www.123formbuilder.com/my-contact-form-5412670.html" == element?.url) {
      html = html.replace("min-height:300px; height:inherit;", "").replace(
        "width=\"100%\"",
        "width=\"100%\" height=\"820\""
      )
    }

    return loadArticleElementTemplate("default-embed")
      .replaceKey("html", html)
  }

  private fun oEmbedUrlFormat(element: DomainArticleElement): String? {
    return try {
      if (element.provider == null) {
        return null
      }
      val oEmbedObject = unityFBReValuesProvider.oEmbeedObject
        ?: return null
      // The provider is lowercased with a fixed locale so that the config key lookup does not vary
      // with the device language.
      var providerUrl = oEmbedObject.get(element.provider?.lowercase(Locale.US))?.asString
        ?: return null
      if (element.provider == "youtube") {
        // The width works out to the full screen width. The replacements only take effect if the
        // pattern contains exactly maxwidth=480 and maxheight=270.
        val width = 16 * context.getScreenWidthDP() / 16
        val height = 9 * context.getScreenWidthDP() / 16
        providerUrl = providerUrl.replace("maxwidth=480", "maxwidth=" + width.roundToInt())
          .replace("maxheight=270", "maxheight=" + height.roundToInt())
      } else if (element.provider == "instagram") {
        // The caption is hidden only when the flag is present and parses to false; an absent flag
        // keeps the provider's default.
        if (element.showProviderCaption != null && element.showProviderCaption?.toBoolean() == false) {
          // hidecaption=true is placed just before the url= parameter, so the encoded URL is still
          // appended last.
          providerUrl = providerUrl.replace("url=", "hidecaption=true&url=")
        }
      }

      val encoded = getUrlWithoutQuery(element.url.checkNull(), element.provider)
      // The pattern is expected to end with a url parameter, and the encoded target URL is
      // appended directly to it.
      providerUrl + if (Charset.isSupported("UTF-8")) URLEncoder.encode(
        encoded ?: "", "UTF-8"
      ) else URLEncoder.encode(encoded ?: "")
    } catch (e: Throwable) {
      // Errors are logged and become null, which sends build to the iframe fallback.
      e.printStackTrace()
      null
    }
  }

  private fun getUrlWithoutQuery(url: String?, provider: String?): String? {
    try {
      return if (provider == "instagram") {
        val uri = Uri.parse(url)
        val builder: Uri.Builder = uri.buildUpon()
        // An instagram URL that ends in ?utm_source=x comes back without its query string.
        builder.clearQuery().build().toString()
      } else {
        url
      }
    } catch (th: Throwable) {
      // A URL that fails to parse is returned unchanged rather than failing the embed.
      return url
    }
  }

  private fun providerHtml(oEmbedUrl: String?, provider: String?): String {
    return if (oEmbedUrl == null) {
      ""
    } else serviceLocator.getOEmbedPlaceHolder(
      oEmbedUrl, provider ?: ""
    )
  }

  /**
   * An element with a URL is always valid. Without one, it needs embed code and a provider that is
   * either null or "default".
   */
  override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
    if (element.url.isNullOrEmpty()) {
      if (element.embedCode.isNullOrEmpty()) {
        return false
      } else if (element.provider != null) {
        if (element.provider != "default") {
          return false
        }
      }
    }
    return true
  }
}
