/*
 * One app-scoped instance holds three category item lists that every injector shares; each list
 * starts empty until reassigned.
 */
package ch.valneza.disco.domain

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.AppScope

import javax.inject.Inject

@AppScope
class DiscoCategoryItemsListContainer @Inject constructor() {

    var categoryItems: List<DomainCategoryItem> = mutableListOf()
    var sitemapCategoryItem: List<DomainCategoryItem> = mutableListOf()
    var menuFooterSitemap: List<DomainCategoryItem> = mutableListOf()
}
