package app.callbacks;

/**
 * Lifecycle callbacks of the SDK's managers; implementers decide what each step does.
 */
public interface ManagerLifecycle {

    void onStart();

    void onStop();

    boolean isReady();

    void onRelease();

    void onReset();
}
