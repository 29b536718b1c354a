/*
 * Keeps the subscription product catalogue in memory and answers lookups by id, internal id and
 * duration type. loadAboProducts fetches a string from AboProductsDataProvider and parses it into
 * sections. It overlays store price and currency from the map filled by setProductInfo, then
 * caches the sections. The listener-based finders load first when the cache is empty and then
 * search it, while the synchronous getters only search the cache and give null or an empty string
 * before any load. Because prices are overlaid only while parsing, setProductInfo must run before
 * a load for its prices to apply.
 */
package ch.valneza.unity.inapp.domain

import ch.valneza.inapp.model.MswProductInfo
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.misc.helpers.UniversalCallback
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.inapp.data.AboProductsDataProvider
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.model.AboProductSections
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import javax.inject.Inject

@ActivityScope
class AboProductsManager @Inject constructor(
    private val productsDataProvider: AboProductsDataProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val monthlyPassChecker: MonthlyPassChecker,
) {

    /**
     * Store product info keyed by sku; a later entry for the same sku replaces an earlier one, and
     * the map is read only in loadAboProductsData.
     */
    private var productsInfoMap: MutableMap<String, MswProductInfo> = LinkedHashMap()
    /**
     * Null until a load yields at least one section, and kept at its last value if a later load
     * yields none.
     */
    private var aboProductsInMemory: List<AboProductSections.AboProductSection>? = null

    /**
     * When the cache is empty this triggers a load and searches after it; if the data provider
     * returns null, the listener is never called.
     */
    private fun findAboProductById(listener: OnAboProductFoundListener, id: String) {
        if (aboProductsInMemory == null) {
            loadAboProducts(
                object : OnAboProductListener {
                    override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                        listener.onAboProductFound(
                            getProductById(id)
                        )
                    }
                })
        } else {
            listener.onAboProductFound(
                getProductById(id)
            )
        }
    }

    private fun findAboProductByType(listener: OnAboProductFoundListener, type: String) {
        if (aboProductsInMemory == null) {
            loadAboProducts(
                object : OnAboProductListener {
                    override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                        proceedAboProductByType(listener, type)
                    }
                })
        } else {
            proceedAboProductByType(listener, type)
        }
    }

    private fun findDurationTypeById(
        id: String,
        section: AboProductSections.AboProductSection,
    ): String? {
        // Matches only products whose duration is "m" or "d", so an id of any other type gives
        // null.
        section.items?.forEach {
            if ((it.durationType == "m" || it.durationType == "d") &&
                id == it.id) {
                return it.durationType
            }
        }
        return null
    }

    private fun findProductById(
        id: String,
        section: AboProductSections.AboProductSection,
    ): AboProduct? {
        section.items?.forEach {
            if (id == it.id) {
                return it
            }
        }
        return null
    }

    /**
     * forEach returns Unit, so the elvis return fires only when the cache is null; otherwise the
     * first section holding a visible product of the type wins.
     */
    private fun getAboProductByType(type: String): AboProduct? {
        aboProductsInMemory?.forEach {
            val product: AboProduct? = getAboProductByType(it.items, type)
            if (product != null) {
                return product
            }
        } ?: return null
        return null
    }

    private fun loadAboProductsData(
        onAboProductListener: OnAboProductListener?,
        data: String,
    ) {
        val productSections = objectToStringConverter.fromString(data, AboProductSections::class.java)
        // Elvis binds tighter than >=, so a failed parse or missing section list counts as 0,
        // leaving the cache untouched and handing the listener its previous value, possibly null.
        if (productSections?.sections?.size ?: 0 >= 1) {
            // Set price and currency from the store product info
            productSections?.sections?.let { sections ->
                sections.forEach { section ->
                    section.items?.forEach { product ->
                        if (productsInfoMap.containsKey(product.id)) {
                            // Store values win only when non-null; e.g. for a product "x" whose
                            // map entry has a price but a null currency, the product takes the
                            // store price and keeps its own currency.
                            product.price =
                                productsInfoMap[product.id]?.price ?: product.price
                            product.priceCurrencyCode =
                                productsInfoMap[product.id]?.priceCurrencyCode
                                    ?: product.priceCurrencyCode
                        }
                    }
                }

                aboProductsInMemory = sections
                notifyListener(onAboProductListener)
                return
            }
        }
        notifyListener(onAboProductListener)
    }

    private fun notifyListener(onAboProductListener: OnAboProductListener?) {
        onAboProductListener?.onLoadAboProducts(aboProductsInMemory)
    }

    private fun proccedFindByInternalId(
        internalId: String,
        listener: OnAboProductFoundListener,
    ) {
        // Reports the first visible product with a matching internal id; with no match or an empty
        // cache it reports null, so the listener is called exactly once.
        aboProductsInMemory?.forEach {
            it.items?.forEach { product ->
                if (internalId == product.internalId &&
                    !product.hidden
                ) {
                    listener.onAboProductFound(product)
                    return
                }
            }
        } ?: run {
            listener.onAboProductFound(null)
            return
        }
        listener.onAboProductFound(null)
    }

    private fun proceedAboProductByType(
        listener: OnAboProductFoundListener,
        type: String,
    ) {
        // Calls the listener once for each section holding a visible product of the type, and not
        // at all when none does or the cache is null.
        aboProductsInMemory?.forEach {
            val product: AboProduct? = getAboProductByType(it.items, type)
            if (product != null) {
                listener.onAboProductFound(product)
            }
        }
    }

    val dayAboProduct: AboProduct?
        get() = getAboProductByType("d")

    fun getDayAboProduct(listener: OnAboProductFoundListener) {
        findAboProductByType(listener, "d")
    }

    /**
     * Returns "" rather than null when the cache is empty or the id has no "m" or "d" entry.
     */
    fun getDurationTypeById(id: String): String {
        aboProductsInMemory?.forEach {
            val parsedDurationType: String? = findDurationTypeById(id, it)
            if (parsedDurationType != null) {
                return parsedDurationType
            }
        } ?: return ""
        return ""
    }

    val monthAboProduct: AboProduct?
        get() = getAboProductByType("m")

    fun getMonthAboProduct(listener: OnAboProductFoundListener) {
        findAboProductByType(listener, "m")
    }

    fun getProductById(id: String): AboProduct? {
        aboProductsInMemory?.forEach {
            val product: AboProduct? = findProductById(id, it)
            if (product != null) {
                return product
            }
        } ?: return null
        return null
    }

    fun getProductByInternalId(
        internalId: String,
        listener: OnAboProductFoundListener,
    ) {
        if (aboProductsInMemory == null) {
            loadAboProducts(
                object : OnAboProductListener {
                    override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                        proccedFindByInternalId(
                            internalId,
                            listener
                        )
                    }
                })
        } else {
            proccedFindByInternalId(
                internalId,
                listener
            )
        }
    }

    fun getPurchasedMonthAboProduct(listener: OnAboProductFoundListener) {
        // Looks up the product whose id is the monthly pass id held by MonthlyPassChecker.
        findAboProductById(listener, monthlyPassChecker.mPassId)
    }

    /**
     * Hidden products never count as day products, which matches the visibility checks in the
     * lookups.
     */
    fun isDayAboProduct(aboProduct: AboProduct): Boolean {
        return "d" == aboProduct.durationType && !aboProduct.hidden
    }

    fun isMonthAboProduct(aboProduct: AboProduct): Boolean {
        return "m" == aboProduct.durationType && !aboProduct.hidden
    }

    fun loadAboProducts(onAboProductListener: OnAboProductListener) {
        // A null result is dropped, so the listener passed in is not called.
        productsDataProvider.loadData(object : UniversalCallback<String?> {
            override fun onResult(result: String?) {
                result?.let {
                    loadAboProductsData(onAboProductListener, it)
                }
            }
        })
    }

    fun setProductInfo(productInfos: List<MswProductInfo>) {
        for (productInfo in productInfos) {
            productsInfoMap[productInfo.sku] = productInfo
        }
    }

    private fun getAboProductByType(
        aboProducts: List<AboProduct>,
        type: String,
    ): AboProduct? {
        var product: AboProduct? = null
        // Keeps overwriting, so the last visible product of the type in the list is the one
        // returned.
        aboProducts.forEach {
            if (type == it.durationType && !it.hidden) {
                product = it
            }
        }
        return product
    }

    private fun proceedAboProductByType(type: String): AboProduct? {
        aboProductsInMemory?.forEach {
            val product: AboProduct? = getAboProductByType(it.items, type)
            if (product != null) {
                return product
            }
        } ?: return null
        return null
    }

    interface OnAboProductListener {
        fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?)
    }

    fun interface OnAboProductFoundListener {
        fun onAboProductFound(aboProduct: AboProduct?)
    }

}
