/*
 * Once the vendor list is ready, builds two model lists: purposes followed by special features,
 * and vendors. All toggles start off, and both lists go to the view. saveAndExitPressed reads
 * toggleState from these same model objects, so the view must write each row's choice into its
 * ToggleModel. Info taps look the item up by type and id. They open a purpose dialog or, for
 * vendors, a dialog followed by a storage disclosure fetched in the background.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.presenters

import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.AndroidResourceProvider
import ch.brivetro.digital.cmpsdk.internal.ConsentItemType
import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.model.VendorInfoModel
import ch.brivetro.digital.cmpsdk.internal.ui.providers.DisclosureProvider
import ch.brivetro.digital.cmpsdk.internal.ui.views.IConsentSelectionView

/**
 * The customise screen: purposes (with special features) and vendors, each with an off/on toggle
 * (off until chosen); Save & exit stores what is switched on.
 */
internal class ConsentSelectionPresenter(
    private val manager: ConsentManager,
    private val disclosureProvider: DisclosureProvider,
    private val resources: AndroidResourceProvider
) {
    private var view: IConsentSelectionView? = null
    private var purposeModels = emptyList<ConsentVhModel>()
    private var vendorModels = emptyList<ConsentVhModel>()

    /**
     * Every row starts at state 0 (off) with Off/On labels, so index 1 means on. The type and id
     * map a row back to its GVL item.
     */
    private fun model(item: ConsentItem, type: ConsentItemType) = ConsentVhModel(
        item.name, null, true,
        ConsentVhModel.ToggleModel(0, listOf(R.string.CMP_SDK_Off, R.string.CMP_SDK_On)), type, item.id
    )

    fun attachView(view: IConsentSelectionView) {
        this.view = view
        manager.whenReady {
            purposeModels = manager.purposes.map { model(it, ConsentItemType.PURPOSES) } +
                manager.specialFeatures.map { model(it, ConsentItemType.SPECIAL_FEATURES) }
            vendorModels = manager.vendors.map { model(it, ConsentItemType.VENDORS) }
            this.view?.showPurposes(purposeModels)
            this.view?.showVendors(vendorModels)
        }
    }

    fun detachView() {
        view = null
    }

    /**
     * Filtering by type separates purposes from special features, which share one list. Ids can
     * repeat across types.
     */
    private fun switchedOn(models: List<ConsentVhModel>, type: ConsentItemType) =
        models.filter { it.itemType == type && it.toggleModel?.toggleState == 1 }.map { it.itemId }

    fun saveAndExitPressed() {
        manager.saveChoices(
            switchedOn(purposeModels, ConsentItemType.PURPOSES),
            switchedOn(purposeModels, ConsentItemType.SPECIAL_FEATURES),
            switchedOn(vendorModels, ConsentItemType.VENDORS)
        ) { view?.close() }
    }

    fun onInfoClicked(model: ConsentVhModel) {
        val items = when (model.itemType) {
            ConsentItemType.VENDORS -> manager.vendors
            ConsentItemType.SPECIAL_FEATURES -> manager.specialFeatures
            else -> manager.purposes
        }
        // If no item has the row's id in the chosen list, nothing opens.
        val item = items.firstOrNull { it.id == model.itemId } ?: return
        if (model.itemType == ConsentItemType.VENDORS) {
            view?.showVendorInfoDialog(VendorInfoModel(item.name, resources.getString(R.string.CMP_SDK_VendorsTitle) + ": " + item.name, item.policyUrl))
            view?.showStorageDisclosureLoading()
            // The callback reads the view when it is delivered, so a detached screen receives no
            // disclosure.
            disclosureProvider.load(item.id) { text ->
                view?.hideStorageDisclosureLoading()
                view?.showDetailedStorageDisclosure(text)
            }
        } else {
            view?.showPurposeInfoDialog(item.name, item.description)
        }
    }
}
