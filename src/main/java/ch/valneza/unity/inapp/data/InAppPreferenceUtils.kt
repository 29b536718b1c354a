/*
 * Stores one flag per purchase in private shared preferences, keyed by product id plus purchase
 * time, so a synchronized purchase can be marked, checked and cleared.
 */
package ch.valneza.unity.inapp.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

class InAppPreferenceUtils @Inject constructor(val application: Application) {

    private val preference: SharedPreferences = application.getSharedPreferences(
        "InAppProductsPreferences",
        Context.MODE_PRIVATE
    )

    /**
     * The key is the id followed by the time, e.g. "pass" and 1500 give "pass1500"; a null time
     * appends "null", and an unset key reads as false.
     */
    fun isPurchaseSynchronized(productId: String, purchaseTime: Long?): Boolean =
        preference.getBoolean("$productId$purchaseTime", false)

    fun removeSynchronizedPurchase(productId: String, purchaseTime: Long?) {
        preference.edit().remove("$productId$purchaseTime").apply()
    }

    fun synchronizedPurchase(productId: String, purchaseTime: Long?) {
        preference.save("$productId$purchaseTime", true)
    }
    companion object {
        private const val KEY_TTS_SPEED = "KEY_TTS_SPEED"
    }

}
