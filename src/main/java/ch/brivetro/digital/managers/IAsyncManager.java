/*
 * Lets callers hand a Runnable to a background runner such as AsyncManager.
 */
package ch.brivetro.digital.managers;

public interface IAsyncManager {
    void runAsync(Runnable runnable);
}
