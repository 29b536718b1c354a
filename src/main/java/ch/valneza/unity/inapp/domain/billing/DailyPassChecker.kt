package ch.valneza.unity.inapp.domain.billing

import android.content.Context
import ch.valneza.inapp.model.MswPurchase
import com.android.billingclient.api.Purchase
import javax.inject.Inject

/**
 * The day pass: a consumable purchase that gives access for 24 hours from its purchase time. The
 * store forgets it once consumed, so the purchase is kept in preferences.
 */
class DailyPassChecker @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun setDailyPass(purchase: MswPurchase) {
        val original = purchase.originalModel as? Purchase
        preferences.edit()
            .putLong(TIME, purchase.purchaseTime)
            .putString(TOKEN, purchase.purchaseToken)
            .putString(JSON, original?.originalJson)
            .putString(SIGNATURE, original?.signature)
            .apply()
    }

    fun isDailyPassActive(): Boolean =
        getDailyPassTime()?.let { System.currentTimeMillis() < it + DAY_MILLIS } ?: false

    fun getDailyPassTime(): Long? = preferences.getLong(TIME, 0L).takeIf { it > 0L }

    val dailyPassPurchaseToken: String
        get() = if (isDailyPassActive()) preferences.getString(TOKEN, "").orEmpty() else ""

    /** The stored store purchase of the active day pass, or null. */
    fun getGooglePurchaseObject(): Purchase? {
        if (!isDailyPassActive()) return null
        val json = preferences.getString(JSON, null) ?: return null
        return runCatching { Purchase(json, preferences.getString(SIGNATURE, "").orEmpty()) }.getOrNull()
    }

    companion object {
        private const val PREFS = "DailyPassPreferences"
        private const val TIME = "DAILY_PASS_TIME"
        private const val TOKEN = "DAILY_PASS_TOKEN"
        private const val JSON = "DAILY_PASS_JSON"
        private const val SIGNATURE = "DAILY_PASS_SIGNATURE"
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
