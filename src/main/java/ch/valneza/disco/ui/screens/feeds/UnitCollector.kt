/*
 * A flow collector that discards every Unit value it receives.
 */
package ch.valneza.disco.ui.screens.feeds

import kotlinx.coroutines.flow.FlowCollector

internal class UnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Do nothing
    }
}
