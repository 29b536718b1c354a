/*
 * Bundles a loaded article with its rendered HTML and online flag; the share URL and domain
 * element list are mutable, so they can be set after construction.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

data class UnityStoryResult(val unityArticle: UnityArticle, val storyHtml: String?, val onlineMode: Boolean, var shareUrl:String? = null, var elements: MutableList<DomainArticleElement>?) {

    // Elements are left out of the string form
    override fun toString(): String =
            "UnityStoryResult(unityArticle=$unityArticle, storyHtml=$storyHtml, onlineMode=$onlineMode, shareUrl=$shareUrl)"
}
