/*
 * Wraps a single target and a case number. Case 0 tells a StoryDetailsJSObject that the bridge is
 * ready. Case 1 passes a ResourceTracker to its static b. Any other number reads the transport
 * manager's l and q and passes the flag q to a on both c and d of l.
 */
package ch.valneza.unitystory.ui;

import ch.brivetro.digital.tracking.ResourceTracker;

import com.google.firebase.perf.transport.TransportManager;

import ga.c_2;

/* Runs one of several merged tasks, selected by caseIndex. */
public final class DispatchRunnable implements Runnable {
    public final int caseIndex;

    public final Object target;

    public DispatchRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                StoryDetailsJSObject.onBridgeReady((StoryDetailsJSObject) this.target);
                return;
            case 1:
                ResourceTracker.b((ResourceTracker) this.target);
                return;
            default:
                TransportManager transportManager = (TransportManager) this.target;
                c_2 limiter = transportManager.l;
                // The flag is read once into a local, so both following calls get the same value
                // even if q changes between them.
                boolean state = transportManager.q;
                limiter.c.a(state);
                limiter.d.a(state);
                return;
        }
    }
}
