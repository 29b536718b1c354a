/*
 * Shows either the active-subscription panel or a RecyclerView of shop rows that
 * AboItemsController builds from the loaded products. onViewCreated sets up the adapter, registers
 * purchaseListener with InAppManager and calls showContent. onDestroyView unregisters that
 * listener, so purchases reach this screen only while it has a view. After a purchase, the result
 * manager runs first, then the host listener, then showContent again, so a new subscriber can
 * switch over to the active panel.
 */
package ch.valneza.unity.inapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.domain.AboItemsController
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager
import ch.valneza.unity.inapp.model.AboProductSections
import ch.valneza.unity.inapp.model.ui.AboFooterModel
import ch.valneza.unity.inapp.model.ui.AboHeaderModel
import ch.valneza.unity.inapp.model.ui.AboModel
import ch.valneza.unity.inapp.model.ui.AboTopHeaderModel
import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer
import ch.valneza.unity.inapp.ui.abo.viewholders.AboFooterViewHolder
import javax.inject.Inject

/**
 * The in-app shop: the remote-config products with the store's prices (buy starts the store's
 * purchase flow), or, for a user with an active subscription, that subscription's panel.
 */
class InAppDetailsFragment : Fragment(), BackButtonListener {
    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var aboProductsManager: AboProductsManager
    @Inject lateinit var inAppPurchaseResultManager: InAppPurchaseResultManager
    @Inject lateinit var aboItemsController: AboItemsController
    @Inject lateinit var baseStatisticsManager: BaseStatisticsManager
    @Inject lateinit var userStatusProvider: UserStatusProvider
    @Inject lateinit var paywallStateListenersUpdater: PaywallStateListenersUpdater
    @Inject lateinit var inAppManager: InAppManager
    @Inject lateinit var aboFragmentListener: InAppFragmentListener
    @Inject lateinit var aboActiveContainer: AboActiveContainer
    @Inject lateinit var monthlyPassChecker: MonthlyPassChecker

    /**
     * The adapter keeps no list of its own. Count, types and rows come from
     * aboItemsController.adapterItems, so that list must change only just before
     * notifyDataSetChanged.
     */
    private val adapter = AboAdapter()

    /**
     * view?.let skips the redraw if the purchase result arrives when there is no view.
     */
    private val purchaseListener = InAppManager.OnPurchaseListener { purchase, isDayPass ->
        inAppPurchaseResultManager.onPurchaseResult(purchase, isDayPass)
        aboFragmentListener.onPurchaseFinished()
        view?.let { showContent(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_in_app_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws at once if the inflated layout lacks this id.
        view.findViewById<RecyclerView>(R.id.iadRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@InAppDetailsFragment.adapter
        }
        // The same purchaseListener instance is removed in onDestroyView, which pairs the
        // registration with the view's lifecycle.
        inAppManager.addListener(purchaseListener)
        showContent(view)
    }

    override fun onDestroyView() {
        inAppManager.removeListener(purchaseListener)
        super.onDestroyView()
    }

    /** The products list unless the user's subscription is active and the list was not asked for. */
    private fun showContent(view: View) {
        // A subscriber opened with the argument true sees the list. A subscriber with the argument
        // false, or with no arguments at all (null != true), sees the active panel. A
        // non-subscriber always sees the list.
        val showActive = userStatusProvider.isInAppSubscription &&
            arguments?.getBoolean(OPEN_IN_APP_PRODUCTS_SCREEN, false) != true
        view.findViewById<View>(R.id.iadActiveContainer)!!.visibility = if (showActive) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.iadRecyclerView)!!.visibility = if (showActive) View.GONE else View.VISIBLE
        if (showActive) {
            aboActiveContainer.setView(view)
            return
        }
        // Each call starts a new load. Its callback replaces the controller's items and redraws
        // every row.
        aboProductsManager.loadAboProducts(object : AboProductsManager.OnAboProductListener {
            override fun onLoadAboProducts(aboProductSections: List<AboProductSections.AboProductSection>?) {
                aboItemsController.updateAboItemsList(aboProductSections.orEmpty())
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Returns true for every back press, whatever isFromBusinessLogic is.
     */
    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean = true

    private inner class AboAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = aboItemsController.adapterItems.size

        /**
         * The when covers every subclass of the sealed AboRecyclerViewModel without an else. A new
         * row model therefore fails to compile here and in onBindViewHolder until it is handled.
         */
        override fun getItemViewType(position: Int) = when (aboItemsController.adapterItems[position]) {
            is AboTopHeaderModel -> TOP_HEADER
            is AboHeaderModel -> HEADER
            is AboModel -> PRODUCT
            is AboFooterModel -> FOOTER
        }

        /**
         * Only the footer has its own holder class. The top header and the section headers share
         * item_abo_header, and products use item_abo_product, both in plain anonymous holders.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == FOOTER) {
                // A click on iafSubscriptionShopDescription opens the shop. Any other click the
                // footer reports goes to account activation.
                return AboFooterViewHolder(parent) { clicked ->
                    if (clicked.id == R.id.iafSubscriptionShopDescription) aboFragmentListener.onAboShopClick()
                    else aboFragmentListener.onActivateAccountClick()
                }
            }
            val layout = if (viewType == PRODUCT) R.layout.item_abo_product else R.layout.item_abo_header
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
        }

        /**
         * The cast to AboFooterViewHolder holds because onCreateViewHolder builds exactly that
         * holder for the FOOTER type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = aboItemsController.adapterItems[position]) {
                is AboTopHeaderModel -> holder.itemView.findViewById<TextView>(R.id.iahTitle)!!.setText(R.string.AboTopHeader)
                is AboHeaderModel -> holder.itemView.findViewById<TextView>(R.id.iahTitle)!!.text = item.title
                is AboModel -> bindProduct(holder.itemView, item)
                is AboFooterModel -> (holder as AboFooterViewHolder).bindView(item)
            }
        }

        private fun bindProduct(itemView: View, item: AboModel) {
            val product = item.aboProduct
            itemView.findViewById<TextView>(R.id.iapTitle)!!.text = product.title
            // Null parts are dropped. For example, "CHF", "9.00" and "month" give "CHF 9.00
            // month", and a null price gives "CHF month".
            itemView.findViewById<TextView>(R.id.iapPrice)!!.text =
                listOfNotNull(product.priceCurrencyCode, product.price, item.durationName).joinToString(" ")
            itemView.findViewById<Button>(R.id.iapBuyButton)!!.apply {
                // A product already bought shows a disabled "purchased" button. Otherwise a click
                // starts the store flow for that product.
                isEnabled = !item.isPurchaseSuccess
                setText(if (item.isPurchaseSuccess) R.string.AboPurchased else R.string.AboBuyButton)
                setOnClickListener { inAppManager.initiatePurchase(product) }
            }
        }
    }

    companion object {
        /**
         * This is the argument key read in showContent. The four row types below only need to
         * differ from each other.
         */
        private const val OPEN_IN_APP_PRODUCTS_SCREEN = "openInAppProductsScreen"
        private const val TOP_HEADER = 0
        private const val HEADER = 1
        private const val PRODUCT = 2
        private const val FOOTER = 3

        /** oepnInAppProductsScreen: show the products even to a subscriber. */
        fun getInstance(oepnInAppProductsScreen: Boolean): InAppDetailsFragment =
            InAppDetailsFragment().apply { arguments = bundleOf(OPEN_IN_APP_PRODUCTS_SCREEN to oepnInAppProductsScreen) }
    }
}
