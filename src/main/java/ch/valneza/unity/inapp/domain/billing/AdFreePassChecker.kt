package ch.valneza.unity.inapp.domain.billing

import android.content.Context
import ch.valneza.inapp.model.MswPurchase
import javax.inject.Inject

/**
 * The ad-free monthly pass (the month product whose internal id is "adfree"), kept while the
 * store reports it owned.
 */
class AdFreePassChecker @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val adFreeMPassId: String
        get() = preferences.getString(PASS_ID, "").orEmpty()

    fun isAdFreePassActive(): Boolean = adFreeMPassId.isNotEmpty()

    /** Null clears the pass (the store no longer reports it). */
    fun setAdFreePass(purchase: MswPurchase?) {
        preferences.edit().putString(PASS_ID, purchase?.skus?.firstOrNull().orEmpty()).apply()
    }

    companion object {
        const val AD_FREE_INTERNAL_ID = "adfree"
        private const val PREFS = "AdFreePassPreferences"
        private const val PASS_ID = "AD_FREE_PASS_ID"
    }
}
