/*
 * Driven by the first consent presenter: loading state, purpose rows, buttons and closing.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.views

import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel

interface IConsentView {
    fun closeView()
    fun hideLoadingView()
    fun showButtons()
    fun showConsentItems(items: List<ConsentVhModel>)
    fun showLoadingView()
}
