/*
 * Default ad handling for article feeds. The two crass checks delegate to ArticleItem extension
 * functions and use the PROMETHEUS tenant group unless another is given.
 */
package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.UnityTenantsGroup.PROMETHEUS
import ch.valneza.unity.ui.misc.extensions.model.getCrassTeaserPos
import ch.valneza.unity.ui.misc.extensions.model.isCrassAd

interface FeedAdTransformer {

    /**
     *  @returns the cras teaser position index in list else returns **null**
     */
    fun getCrassTeaserPos(
        item: ArticleItem?,
        unityTenantsGroup: UnityTenantsGroup = PROMETHEUS
    ): Int? = item.getCrassTeaserPos(unityTenantsGroup)

    fun isCrassAd(
        item: ArticleItem?,
        unityTenantsGroup: UnityTenantsGroup = PROMETHEUS
    ): Boolean = item.isCrassAd(unityTenantsGroup)

    /**
     * By default this does nothing and returns lastAdPos unchanged.
     */
    fun processAdFeedPlaceholder(
        item: ArticleItem,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ): Int {
        return lastAdPos
    }

    /**
     * The default leaves the mutable items list untouched and returns lastAdPos as given. A caller
     * passing the result into the next page's call therefore keeps the same position until an
     * implementer overrides this.
     */
    fun insertAdsIfNeeded(
        firstPage: Boolean,
        items: MutableList<ArticleItem>,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int,
        countOfArticlesInSection: Int,
    ): Int {
        return lastAdPos
    }


}
