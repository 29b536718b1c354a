/*
 * Turns an incoming link into a purchase. It reads the product type from the query, asks the
 * products manager for a matching product, and starts the in-app purchase in the callback.
 */
package com.quarator.domain.managers.inapp

import android.net.Uri
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import javax.inject.Inject

class InAppLinksManager @Inject constructor(
    val inAppManager: InAppManager,
    val aboProductsManager: AboProductsManager
) {

    fun handleLink(uri: Uri) {
        // Links without a type parameter are ignored.
        val type = uri.getQueryParameter(TYPE) ?: return
        aboProductsManager.getProductByInternalId(type,
            listener = object : AboProductsManager.OnAboProductFoundListener {
                override fun onAboProductFound(aboProduct: AboProduct?) {
                    // A null lookup result starts nothing.
                    aboProduct?.let {
                        inAppManager.initiatePurchase(it)
                    }
                }
            })
    }

    companion object {
        val TYPE = "type"
    }

}
