/*
 * Keeps one process-wide AsyncManager whose runAsync hands each Runnable to a single-thread
 * executor, so tasks run in submission order on one background thread and never overlap.
 */
package ch.brivetro.digital.managers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's background work, one task after the other.
 */
public class AsyncManager implements IAsyncManager {
    private static final AsyncManager INSTANCE = new AsyncManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AsyncManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void runAsync(Runnable runnable) {
        executor.execute(runnable);
    }
}
