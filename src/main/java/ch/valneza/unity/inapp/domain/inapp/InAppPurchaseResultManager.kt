/*
 * Handles a finished store purchase in three steps. It reads the purchase's first SKU and looks up
 * that product, then sends an e-commerce event with the product's title, currency and numeric
 * price. It then shows a long toast and hands a PurchaseResult to each registered listener, in the
 * order they were added.
 */
package ch.valneza.unity.inapp.domain.inapp

import android.app.Activity
import android.widget.Toast
import androidx.core.os.bundleOf
import ch.valneza.inapp.model.MswPurchase
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.misc.utils.InAppPurchasesUtils
import javax.inject.Inject

/**
 * What follows a purchase made in the shop: the e-commerce event with the product's store price,
 * a confirmation for the user, and the listeners (purchase tracking) told.
 */
@ActivityScope
class InAppPurchaseResultManager @Inject constructor(
    private val activity: Activity,
    private val baseStatisticsManager: BaseStatisticsManager,
    private val aboProductsManager: AboProductsManager,
    private val strings: StringProvider,
) {
    class PurchaseResult(
        val productId: String,
        val purchaseTime: Long?,
        val isDayPass: Boolean,
        val originalModel: Any?,
    )

    /**
     * Removal goes by lambda identity, so removeListener needs the same instance that was added.
     * Adding one twice means it runs twice per purchase, and each remove takes out one copy.
     */
    private val listeners = mutableListOf<(PurchaseResult) -> Unit>()

    fun addListener(listener: (PurchaseResult) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (PurchaseResult) -> Unit) {
        listeners.remove(listener)
    }

    fun onPurchaseResult(purchase: MswPurchase, isDayPass: Boolean) {
        // A purchase with no SKU gives an empty productId, which is looked up as is. A null
        // product leaves title and currency null in the bundle and passes empty strings to the
        // price parser.
        val productId = purchase.skus.firstOrNull().orEmpty()
        val product = aboProductsManager.getProductById(productId)
        baseStatisticsManager.trackInAppPurchase(
            bundleOf(
                "item_id" to productId,
                "item_name" to product?.title,
                "currency" to product?.priceCurrencyCode,
                "value" to InAppPurchasesUtils.getPriceInDouble(product?.price.orEmpty(), product?.priceCurrencyCode.orEmpty()),
            )
        )
        Toast.makeText(activity, strings.getString(R.string.InAppPurchaseSuccess), Toast.LENGTH_LONG).show()
        val result = PurchaseResult(productId, purchase.purchaseTime, isDayPass, purchase.originalModel)
        // The loop runs over a copy, so a listener may add or remove listeners during its call
        // without a ConcurrentModificationException.
        listeners.toList().forEach { it(result) }
    }
}
