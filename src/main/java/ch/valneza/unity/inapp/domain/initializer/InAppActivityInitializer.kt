package ch.valneza.unity.inapp.domain.initializer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.model.AboProductSections
import javax.inject.Inject

/**
 * Per activity: loads the products from remote config, takes the store's prices for them (then
 * loads again, so the prices are applied), asks the store for the owned purchases, and ends the
 * store connection with the activity. The purchase tracking starts with it.
 */
class InAppActivityInitializer @Inject constructor(
    private val aboProductsManager: AboProductsManager,
    private val inAppManager: InAppManager,
    private val inAppProductsTrackManager: InAppProductsTrackManager,
) : ActivityInitializer {

    override fun init(activity: FragmentActivity) {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) inAppManager.destroy()
        })
        aboProductsManager.loadAboProducts(object : AboProductsManager.OnAboProductListener {
            override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                val products: List<AboProduct> = aboProductSections.orEmpty().flatMap { it.items }
                inAppManager.requestProductInfos(products) {
                    aboProductsManager.loadAboProducts(object : AboProductsManager.OnAboProductListener {
                        override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {}
                    })
                }
                inAppManager.queryPurchases()
            }
        })
    }
}
