/*
 * Carries a receiver, an argument and a case number into a Runnable. Case 0 forwards a string to
 * StoryDetailsJSObject. Any other number asks a CPU gauge collector for a reading for the given
 * timer and, if one comes back, appends it to the collector's cpuMetricReadings.
 */
package ch.valneza.unitystory.ui;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

/* Runs one of several merged tasks, selected by caseIndex. */
public final class CpuReadingRunnable implements Runnable {
    /**
     * Only 0 has its own branch, and every other value is treated as the CPU reading task.
     */
    public final int caseIndex;

    public final Object receiver;

    public final Object argument;

    public CpuReadingRunnable(Object receiver, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                StoryDetailsJSObject.onBridgeMessage((StoryDetailsJSObject) this.receiver, (String) this.argument);
                return;
            default:
                CpuGaugeCollector cpuGaugeCollector = (CpuGaugeCollector) this.receiver;
                Timer timer = (Timer) this.argument;
                AndroidLogger androidLogger = CpuGaugeCollector.f;
                CpuMetricReading reading = cpuGaugeCollector.b(timer);
                // A null reading is dropped, so this path never adds a null entry to
                // cpuMetricReadings.
                if (reading != null) {
                    cpuGaugeCollector.cpuMetricReadings.add(reading);
                    return;
                }
                return;
        }
    }
}
