/*
 * Predicates classify a DomainCategoryItem by id, page style or localized menu name, and one
 * function maps it onto CategoryItemSavedModel. Style and id checks compare exact, case-sensitive
 * strings.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.disco.R
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.unity.domain.misc.string.StringProvider

/**
 * The categoryId that isFront treats as the front page.
 */
const val FRONT_CATEGORY_ID = "1"

val DomainCategoryItem.isTest: Boolean
    get() = "-999" == this.categoryId

/**
 * Copies the navigation and search fields one-to-one. No field is transformed or defaulted here.
 */
fun DomainCategoryItem.toCategorySavedItem(): CategoryItemSavedModel = CategoryItemSavedModel(
    fullUrlPath = this.fullUrlPath,
    categoryId = categoryId,
    feed = feed,
    name = name,
    sectionTitle = sectionTitle,
    tagName = tagName,
    tagId = tagId,
    authorId = authorId,
    searchQuery = searchQuery
)

val DomainCategoryItem.isDasMagazin
    get() = this.pageStyle == "dasMagazin"

/**
 * It is nullable-receiver safe, so a null item is never the front.
 */
fun DomainCategoryItem?.isFront(): Boolean = this?.categoryId == FRONT_CATEGORY_ID

val DomainCategoryItem.isZueritipp
    get() = this.pageStyle == "zueriTipp"

/**
 * Matching is by display name against the string resources StringProvider returns. An item whose
 * name differs from the current resource text is not treated as legal.
 */
fun DomainCategoryItem.isLegalOption(stringProvider: StringProvider): Boolean {
    return (this.name == stringProvider.getString(R.string.MenuDataProtection)
            || this.name == stringProvider.getString(R.string.MenuTermsAndConditions))
}

fun DomainCategoryItem.isWeatherOption(stringProvider: StringProvider): Boolean {
    return this.name == stringProvider.getString(R.string.MenuWeather)
}
