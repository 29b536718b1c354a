package ch.valneza.unity.inapp.domain.billing

import ch.valneza.inapp.model.MswPurchase
import com.android.billingclient.api.Purchase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The monthly subscription the store reports as owned: its product id, token and dates. Empty
 * (inactive) until InAppManager hands in a verified subscription purchase. Each user gets its own
 * checker, so the pass is held once for the process.
 */
class MonthlyPassChecker @Inject constructor() {

    val mPassId: String
        get() = purchase?.skus?.firstOrNull().orEmpty()

    val mPassPurchaseToken: String
        get() = purchase?.purchaseToken.orEmpty()

    val startSubscriptionDateString: String
        get() = purchase?.let { format(it.purchaseTime) }.orEmpty()

    /** One month after the purchase (or after the last renewal the store reports). */
    val expirationDateString: String
        get() = getExpirationDate()?.let { format(it.time) }.orEmpty()

    fun getExpirationDate(): Date? = purchase?.let {
        Calendar.getInstance().apply { timeInMillis = it.purchaseTime; add(Calendar.MONTH, 1) }.time
    }

    /** The store reports the last renewal as the purchase time. */
    fun getLastRenewalDate(): Date? = purchase?.let { Date(it.purchaseTime) }

    fun isMonthlyPassActive(): Boolean = purchase != null

    fun getMonthPassTime(): Long? = purchase?.purchaseTime

    fun getGooglePurchaseObject(): Purchase? = purchase?.originalModel as? Purchase

    fun setMonthlyPass(purchase: MswPurchase?) {
        Companion.purchase = purchase
    }

    private fun format(time: Long) = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(time)

    private companion object {
        @Volatile
        var purchase: MswPurchase? = null
    }
}
