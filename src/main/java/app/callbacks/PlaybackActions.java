package app.callbacks;

/**
 * Lifecycle callbacks for playback; implementers decide what each step does.
 */
public interface PlaybackActions {

    void onStart();

    void onStop();

    boolean isReady();

    void onRelease();

    void onReset();
}
