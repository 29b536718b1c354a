/*
 * Builds the flat item list for the subscription screen's recycler adapter and later updates it in
 * place. updateAboItemsList must run first: it places a top header, then each section's title and
 * visible products, then a footer. dailyPassActivated then flips one of those models and reports
 * its position through AdapterItemUpdateListener.
 */
package ch.valneza.unity.inapp.domain

import android.text.TextUtils
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.model.AboProductSections
import ch.valneza.unity.inapp.model.ui.AboFooterModel
import ch.valneza.unity.inapp.model.ui.AboHeaderModel
import ch.valneza.unity.inapp.model.ui.AboModel
import ch.valneza.unity.inapp.model.ui.AboRecyclerViewModel
import ch.valneza.unity.inapp.model.ui.AboTopHeaderModel
import javax.inject.Inject

class AboItemsController @Inject constructor(
    private val inAppManager: InAppManager,
    private val adsPassChecker: AdFreePassChecker,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val aboProductsManager: AboProductsManager,
    private val userStatusProvider: UserStatusProvider,
    private val stringsProvider: StringProvider,
) {

    /**
     * The backing list behind adapterItems, so readers see its current contents;
     * updateAboItemsList replaces them all and dailyPassActivated edits one entry.
     */
    private val aboAdapterItems = mutableListOf<AboRecyclerViewModel>()

    private fun addSectionTitleModelIfNeeded(
        aboItems: MutableList<AboRecyclerViewModel>,
        isSectionHeaderAlreadyAdded: Boolean,
        section: AboProductSections.AboProductSection,
    ): Boolean {
        // Returns the flag so the caller can carry it across products, which adds the header at
        // most once per section and only when the title is non-empty.
        var isSectionHeaderAdded = isSectionHeaderAlreadyAdded
        if (!isSectionHeaderAdded && !TextUtils.isEmpty(section.title)) {
            isSectionHeaderAdded = true
            aboItems.add(AboHeaderModel(section.title))
        }
        return isSectionHeaderAdded
    }

    private fun isSuccessPurchase(aboProduct: AboProduct): Boolean {
        // True for a visible day product while the daily pass is on. True for a visible month
        // product whose id equals the monthly pass id while a monthly subscription is available,
        // or equals the ad-free pass id while ad-free is on.
        return if ((aboProductsManager.isDayAboProduct(aboProduct) && inAppManager.isDailyPassActivated) ||
            (inAppManager.isMonthlySubscriptionAvailable != null && inAppManager.isMonthlySubscriptionAvailable && aboProductsManager.isMonthAboProduct(
                aboProduct
            ) &&
                    aboProduct.id == monthlyPassChecker.mPassId) ||
            (inAppManager.isAdFreeUserActivated && aboProductsManager.isMonthAboProduct(aboProduct) &&
                    aboProduct.id == adsPassChecker.adFreeMPassId)
        ) {
            true
        } else false
    }

    private fun proceedSection(
        aboItems: MutableList<AboRecyclerViewModel>,
        section: AboProductSections.AboProductSection,
    ) {
        var isSectionHeaderAdded = false
        var isFirstProduct = true

        // Hidden products are skipped, so a section with no visible item gets no header, and
        // isFirstProduct marks only the first visible product of each section.
        section.items.forEach { product ->
            if (!product.hidden) {
                isSectionHeaderAdded = addSectionTitleModelIfNeeded(
                    aboItems, isSectionHeaderAdded,
                    section
                )

                val isPurchaseSuccess = isSuccessPurchase(product)

                // Only "m" gets the monthly label; "d" and any other code get the one-time label.
                val durationName = when (product.durationType) {
                    "m" -> stringsProvider.getString(R.string.PurchaseDurationMonth)
                    else -> stringsProvider.getString(R.string.PurchaseOnce)
                }

                aboItems.add(AboModel(product, isPurchaseSuccess, isFirstProduct, durationName))
                isFirstProduct = false
            }
        }
    }

    val adapterItems: List<AboRecyclerViewModel> get() = aboAdapterItems

    fun updateAboItemsList(sections: List<AboProductSections.AboProductSection>) {
        // Built in a fresh list and copied in at the end; e.g. one titled section with two visible
        // products yields five items.
        val newList = mutableListOf<AboRecyclerViewModel>()
        newList.add(AboTopHeaderModel())
        sections.forEach {
            proceedSection(newList, it)
        }
        newList.add(AboFooterModel(userStatusProvider.isUserLoggedIn))
        aboAdapterItems.clear()
        aboAdapterItems.addAll(newList)
    }

    fun dailyPassActivated(listener: AdapterItemUpdateListener) {
        // Flags only the first day product found, reports its index in the full list (top header
        // included) and returns; with no day product the listener is not called.
        aboAdapterItems.forEachIndexed { index, it ->
            if (it is AboModel) {
                val aboProduct = it.aboProduct
                if (aboProductsManager.isDayAboProduct(aboProduct)) {
                    it.isPurchaseSuccess = true
                    listener.onItemUpdated(index)
                    return
                }
            }
        }
    }

    interface AdapterItemUpdateListener {
        fun onItemUpdated(itemPosition: Int)
    }
}
