package ch.valneza.unitystory.misc.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * Maps API elements, nested ones included, to [DomainArticleElement]s. Each gets [parent] as its
 * parent element; ads are numbered from 1 in list order.
 */
fun List<UnityArticle.Element>.toDomainList(parent: DomainArticleElement? = null): List<DomainArticleElement> {
    // The counter is local to one call, so numbering restarts in each list: types [text, ad,
    // image, ad] give the ads 1 and 2, while other elements keep 0.
    var adsIndex = 0
    return map { element ->
        element.toDomain().also {
            it.parentUnityArticle = parent
            if (it.type == "ad") it.adsIndex = ++adsIndex
        }
    }
}

fun UnityArticle.Element.toDomain(): DomainArticleElement = DomainArticleElement(
    type = type, htmlText = htmlText, quote = quote, author = author, image = image,
    content = content, video = video, slides = slides, slideshow = slideshow,
    availableFor = availableFor, date = date, width = width, url = url, provider = provider,
    embedCode = embedCode, elements = elements?.toDomainList(), items = items?.toDomainList(),
    style = style, captionTitle = captionTitle, caption = caption, credit = credit,
    question = question?.toDomain(), answers = answers?.toDomainList(), id = id,
    tenantUrls = tenantUrls, listType = listType, listItems = listItems?.toDomainList(),
    infoboxContent = infoboxContent?.toDomainList(), title = title?.toDomain(),
    text = text?.toDomain(), teaserImage = teaserImage?.toDomain(), teasers = teasers,
    newsletters = newsletters, showProviderCaption = showProviderCaption,
)

/**
 * The "videocms" element that holds the video [videoId], searched through containers like
 * [UnityArticle.getVideoById].
 */
fun UnityArticle.getElementByVideoId(videoId: String): DomainArticleElement? {
    fun find(items: List<UnityArticle.Element>?): UnityArticle.Element? {
        items?.forEach { element ->
            if (element.type == "videocms" && element.content?.elements?.any { it.video_id == videoId } == true) return element
            // A container is searched depth first; a match inside it ends the whole search,
            // otherwise the loop goes on with the next element.
            if (element.type == "container") find(element.elements)?.let { return it }
        }
        return null
    }
    // The article's elements are used whenever that list exists, even if empty; the video's
    // elements are searched only when it is null.
    val elements = content?.article?.elements ?: content?.video?.content?.elements
    // The match is converted fresh, so it has no parent and adsIndex 0.
    return find(elements)?.toDomain()
}
