/*
 * Turns a flow of paywall models into a Unit flow; each collect wraps the downstream collector in
 * a new TrackingCallCollector, so the upstream is collected once per subscriber.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.unity.paywall.model.PaywallModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackingCallFlow(private val flow: Flow<PaywallModel>, private val viewModel: FeedsViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(TrackingCallCollector(
                collector = collector,
                viewModel = viewModel
        ))
    }
}
