/*
 * Driven by the customise presenter: it shows the lists and info dialogs, and for vendors a
 * loading state followed by the fetched storage disclosure text. close follows a save.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.views

import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.model.VendorInfoModel

interface IConsentSelectionView {
    fun showPurposeInfoDialog(title: String, message: String)
    fun showError(message: String)
    fun showVendorInfoDialog(model: VendorInfoModel)
    fun showDetailedStorageDisclosure(message: String)
    fun showStorageDisclosureLoading()
    fun hideStorageDisclosureLoading()
    fun showPurposes(items: List<ConsentVhModel>)
    fun showVendors(items: List<ConsentVhModel>)
    fun close()
}
