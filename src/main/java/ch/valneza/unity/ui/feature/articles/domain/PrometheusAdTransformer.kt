/*
 * Places ad items in article lists. insertAdsIfNeeded wraps a lone detail item with a brand-day ad
 * before it and a wideboard ad after it, and processAdFeedPlaceholder gives available ad
 * placeholders rectangle ad ids numbered by a running position. Both return that position for the
 * caller to pass on.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel

class PrometheusAdTransformer: FeedAdTransformer {

    private fun getAdItem(adUnit: String, category: String): ArticleItem {
        return ArticleItem(adUnit, category, "ad")
    }

    override fun insertAdsIfNeeded(
        needToInsertAdBanners: Boolean,
        items: MutableList<ArticleItem>,
        detailsUrl: String?,
        category: String,
        lastVisitedSection: ArticleItem?,
        lastSectionPosition: Int,
        numberOfArticlesOnPages: Int
    ): Int {
        if (!detailsUrl.isNullOrEmpty()) {
            // Needs the flag and exactly one item, so [article] becomes [brandAd, article,
            // wideBoardAd]. The position is returned unchanged either way.
            if (needToInsertAdBanners.not() || items.size != 1) return lastSectionPosition
            val brandAd = getAdItem(
                UnityAdViewModel.getBrandDayAdId(detailsUrl),
                category
            )
            items.add(0, brandAd)
            val wideBoardAd = getAdItem(
                UnityAdViewModel.getWideboardAdId(detailsUrl),
                category
            )
            items.add(wideBoardAd)
        }
        return lastSectionPosition
    }

    override fun processAdFeedPlaceholder(
        item: ArticleItem,
        detailsUrl: String?,
        category: String,
        lastVisitedSection: ArticleItem?,
        lastSectionPosition: Int
    ): Int {
        var adPos = lastSectionPosition
        if (item.type == "ad") {
            if (item.isAvailable) {
                // Incremented before the lookup: from position 2 the next available ad gets the id
                // for 3, and 3 is returned. Other items return the input unchanged.
                adPos++
                val id = UnityAdViewModel.getRectangleAdId(
                    adPos,
                    detailsUrl,
                    lastVisitedSection
                )
                item.id = id
                item.category = category
            }
        }
        return adPos
    }
}
