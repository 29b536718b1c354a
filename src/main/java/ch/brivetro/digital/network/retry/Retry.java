package ch.brivetro.digital.network.retry;

/**
 * Retry scenarios
 *
 * @param <T> the result type of the work
 */
public final class Retry<T> {
    private static final int DEFAULT_MAX_RETRY_COUNT = 3;
    private static final long DEFAULT_RETRY_INTERVAL_MS = 3000;

    private final int maxRetryCount;
    private final long intervalMs;

    /**
     * Create retry implementation with default settings
     */
    public Retry() {
        this.maxRetryCount = DEFAULT_MAX_RETRY_COUNT;
        this.intervalMs = DEFAULT_RETRY_INTERVAL_MS;
    }

    /**
     * Create retry implementation with custom settings
     *
     * @param maxRetryCount the maximum count the retry mechanism will try
     * @param intervalMs    the interval the thread sleeps before retry
     */
    public Retry(final int maxRetryCount, final long intervalMs) {
        this.maxRetryCount = maxRetryCount;
        this.intervalMs = intervalMs;
    }

    /**
     * Executes {@link Retry.DoWorkListener} until it completes without exception or max retries count is reached.
     * @param doWorkListener the listener to be executed
     * @return result of {@link Retry.DoWorkListener}
     * @throws Exception thrown if work did not completed without exceptions
     */
    public T execute(final Retry.DoWorkListener<T> doWorkListener)
                    throws Exception {

        int retry = 0;
        // maxRetryCount counts all attempts, including the first. The default of 3 means one try
        // and two retries.
        while (retry < maxRetryCount) {
            try {
                // doWork gets the zero-based attempt index.
                return doWorkListener.doWork(retry);
            } catch (Exception e) {
                // Only the last attempt's exception reaches the caller. Earlier failures are
                // swallowed.
                if (retry == maxRetryCount - 1) {
                    throw e;
                }
            }
            try {
                // The wait grows linearly. With the defaults it is 3000 ms after the first failure
                // and 6000 ms after the second.
                Thread.sleep(intervalMs * (retry + 1));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw e;
            }
            retry++;
        }
        // Reached only when maxRetryCount is zero or negative, so no attempt is made.
        return null;
    }

    /**
     * Interface to initiate work
     *
     * @param <T> the result type of the work
     */
    public interface DoWorkListener<T> {
        /**
         * work implementation
         *
         * @param retry retry count
         * @return the result of the work
         * @throws Exception will be thrown if work is unsuccessful
         */
        T doWork(final int retry) throws Exception;
    }

}
