package ch.brivetro.digital.models;

/**
 * Batching section of the SDK settings: events are sent once batchSize are queued or timeInterval
 * seconds after the first one, at most maxBatchSize per request.
 */
public class BatchConfig {
    private int batchSize = 10;
    private int maxBatchSize = 50;
    private long timeInterval = 30;

    public int getBatchSize() {
        return batchSize;
    }

    public int getMaxBatchSize() {
        return maxBatchSize;
    }

    public long getTimeInterval() {
        return timeInterval;
    }
}
