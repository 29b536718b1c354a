/*
 * Stores a receiver, a string and a second object for later execution. Case 0 passes both strings
 * to a StoryDetailsJSObject callback. Any other number passes the manager, the string and an
 * application process state to the static GaugeManager.c.
 */
package ch.valneza.unitystory.ui;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/* Runs one of several merged tasks, selected by caseIndex. */
public final class GaugeTaskRunnable implements Runnable {
    public final int caseIndex;

    public final Object receiver;

    /**
     * Typed as String because both cases use it as a string. The type of the second argument
     * depends on the case and is only cast in run.
     */
    public final String firstArgument;

    public final Object secondArgument;

    public GaugeTaskRunnable(Object receiver, String firstArgument, Object secondArgument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                StoryDetailsJSObject.onBridgeCallback((StoryDetailsJSObject) this.receiver, this.firstArgument, (String) this.secondArgument);
                return;
            default:
                GaugeManager.c((GaugeManager) this.receiver, this.firstArgument, (ApplicationProcessState) this.secondArgument);
                return;
        }
    }
}
