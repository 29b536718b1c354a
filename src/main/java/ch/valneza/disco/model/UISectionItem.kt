/*
 * Wraps an SDK section as a feed item with an optional category and a position flag, and
 * classifies it as special from its layout string.
 */
package ch.valneza.disco.model

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.sdk.model.domain.SectionItem

data class UISectionItem(
        var sectionModel: SectionItem,
        var categoryItem: DomainCategoryItem? = null,
        var isAboveLine: Boolean = false
) : DiscoFeedItem() {

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        // Returns false when oldItem is not a UISectionItem; otherwise the section models decide
        // equality.
        val oldSectionItem = oldItem as? UISectionItem
        return oldSectionItem?.sectionModel?.areContentTheSame(sectionModel) ?: false
    }

    fun isSpecialCategory(): Boolean = isDasMagazin() || isZueritipp()
    fun isDasMagazin(): Boolean = sectionModel.layout == "dasMagazin"
    fun isZueritipp(): Boolean = sectionModel.layout == "zueriTipp"
}
