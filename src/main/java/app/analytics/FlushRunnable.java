/*
 * Defers a call to b_2.a with an int reason code; LogStrings.flushReasonName names codes 1 to 6.
 */
package app.analytics;

public final class FlushRunnable implements Runnable {

    public final int reason;

    public FlushRunnable(int reason) {
        this.reason = reason;
    }

    @Override
    public void run() {
        com.facebook.appevents.b_2.a(reason);
    }
}
