package ch.brivetro.digital.tracking.configuration;

import ch.brivetro.digital.models.BatchConfig;

public class BatchingConfiguration extends Configuration {
    private static final BatchingConfiguration INSTANCE = new BatchingConfiguration();
    private BatchConfig batchConfig = new BatchConfig();

    public static BatchingConfiguration getInstance() {
        return INSTANCE;
    }

    public synchronized BatchConfig getBatchConfig() {
        if (takeRefresh() && settings().getBatch() != null) {
            batchConfig = settings().getBatch();
        }
        return batchConfig;
    }
}
