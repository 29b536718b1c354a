/*
 * Defers a two-argument call. Case 0 sends two strings to StoryDetailsJSObject. Any other number
 * wraps a gauge metric in a new PerfMetric builder and hands it to the transport manager, together
 * with the application process state.
 */
package ch.valneza.unitystory.ui;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.Objects;

/* Runs one of several merged tasks, selected by caseIndex. */
public final class GaugeMetricRunnable implements Runnable {
    /**
     * Only 0 has its own branch. Every other value expects a TransportManager, a GaugeMetric and
     * an ApplicationProcessState, in that order.
     */
    public final int caseIndex;

    public final Object receiver;

    public final Object firstArgument;

    public final Object secondArgument;

    public GaugeMetricRunnable(Object receiver, Object firstArgument, Object secondArgument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                StoryDetailsJSObject.onBridgeKeyValue((StoryDetailsJSObject) this.receiver, (String) this.firstArgument, (String) this.secondArgument);
                return;
            default:
                TransportManager transportManager = (TransportManager) this.receiver;
                GaugeMetric gaugeMetric = (GaugeMetric) this.firstArgument;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.secondArgument;
                AndroidLogger androidLogger = TransportManager.r;
                // A null transport manager fails here with NullPointerException, before any
                // PerfMetric builder is created.
                Objects.requireNonNull(transportManager);
                // Each run builds a fresh PerfMetric builder holding only the gauge metric. The
                // builder itself, not a built message, is passed to c.
                transportManager.c(PerfMetric.newBuilder().setGaugeMetric(gaugeMetric), applicationProcessState);
                return;
        }
    }
}
