package ch.brivetro.digital.tracking.configuration;

import ch.brivetro.digital.models.BatchConfig;

/**
 * The batching section of the settings. The event queues keep the config they are given when
 * they are made, before the settings have arrived: its values are those of the settings in force.
 */
public class BatchingConfiguration extends Configuration {
    private static final BatchingConfiguration INSTANCE = new BatchingConfiguration();
    private static final BatchConfig DEFAULTS = new BatchConfig();
    private final BatchConfig batchConfig = new BatchConfig() {
        @Override
        public int getBatchSize() {
            return current().getBatchSize();
        }

        @Override
        public int getMaxBatchSize() {
            return current().getMaxBatchSize();
        }

        @Override
        public long getTimeInterval() {
            return current().getTimeInterval();
        }
    };

    public static BatchingConfiguration getInstance() {
        return INSTANCE;
    }

    private BatchConfig current() {
        BatchConfig batch = settings().getBatch();
        return batch == null ? DEFAULTS : batch;
    }

    public BatchConfig getBatchConfig() {
        return batchConfig;
    }
}
