/*
 * Passes each paywall model downstream as Unit, first opening the Piano container with a login
 * listener when the model is a PianoModel and the view model is resumed.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.unity.paywall.model.PaywallModel
import ch.valneza.unity.paywall.model.PianoModel

import kotlinx.coroutines.flow.FlowCollector

internal class TrackingCallCollector(private val collector: FlowCollector<Unit>, private val viewModel: FeedsViewModel) : FlowCollector<PaywallModel> {
    override suspend fun emit(value: PaywallModel) {
        if (viewModel.isResumed) {
            if (value is PianoModel) {
                viewModel.apply {
                    paywallNavigatorController.setLoginListener(TrackingCallLoginListener(viewModel))
                    topNavigatorController.openPianoContainer(value.event, null)
                }
            }
        }
        // Runs for every model, whether or not the container was opened, so downstream gets one
        // Unit per model.
        collector.emit(Unit)
    }
}
