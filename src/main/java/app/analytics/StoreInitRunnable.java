/*
 * Runs UserIdStore.loadUserId, which returns at once once the store is initialized.
 */
package app.analytics;

public final class StoreInitRunnable implements Runnable {
    @Override
    public void run() {
        UserIdStore.loadUserId();
    }
}
