/*
 * Resolves the privacy policy URL. It searches the sitemap category tree for an item whose name
 * equals a localized string resource, then appends that item's path to the environment website
 * URL. When there is no match or the item has no path, it returns the remote-config
 * privacy-and-terms URL instead.
 */
package ch.valneza.disco.domain.app

import android.app.Activity
import ch.valneza.disco.R
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unitysdk.config.EndpointConfigUtils
import javax.inject.Inject

@ActivityScope
class PrivacyPolicyProvider @Inject constructor(
    var activity: Activity,
    var endpointConfigUtils: EndpointConfigUtils,
    var firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    var discoCategoryItemsListContainer: DiscoCategoryItemsListContainer
) : AppPrivacyPolicyUrlProvider {

    /**
     * The search checks every item at the current level first, then descends depth-first into each
     * item's children in list order, returning the first match it finds.
     */
    private fun findItemByUrlPath(items: List<DomainCategoryItem>, privacyPolicy: String): DomainCategoryItem? {
        items.forEach {
            if (it.name == privacyPolicy) return it
        }
        items.forEach {
            if (it.children != null) {
                val item = findItemByUrlPath(it.children!!, privacyPolicy)
                if (item?.name != null) return item
            }
        }
        return null
    }

    override fun getPrivacyPolicyUrl(): String? {

        val privacyPolicyFolder = activity.getString(R.string.PrivacyPolicy)

        val res = findItemByUrlPath(discoCategoryItemsListContainer.sitemapCategoryItem, privacyPolicyFolder)

        // The fallback covers both cases: no item was found, or the found item has a null
        // fullUrlPath.
        return if (res?.fullUrlPath == null) {
            firebaseConfigValuesProvider.privacyAndTermsURL
        } else {
            // The two strings are joined directly, with no separator added between them.
            endpointConfigUtils.fullWebSiteEnvUrl + res?.fullUrlPath
        }
    }
}
