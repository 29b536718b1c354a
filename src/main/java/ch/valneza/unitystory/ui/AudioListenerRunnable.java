/*
 * Holds a receiver, one argument and a case number, and when run casts both back to the types the
 * chosen case expects. Case 0 hands a string to StoryDetailsJSObject. Case 1 tells a download
 * helper's callback that the helper is prepared. Any other number reports decoder counters to an
 * audio renderer event dispatcher as audio being enabled.
 */
package ch.valneza.unitystory.ui;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Objects;

import tv.teads.android.exoplayer2.audio.AudioRendererEventListener;
import tv.teads.android.exoplayer2.decoder.DecoderCounters;
import tv.teads.android.exoplayer2.util.Util;

/* Runs one of several merged tasks, selected by caseIndex. */
public final class AudioListenerRunnable implements Runnable {
    /**
     * Values other than 0 and 1 all reach the audio branch. A mismatch between the case and the
     * stored objects shows up as a ClassCastException inside run, not at construction.
     */
    public final int caseIndex;

    public final Object receiver;

    public final Object argument;

    public AudioListenerRunnable(Object receiver, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                StoryDetailsJSObject.onBridgeAction((StoryDetailsJSObject) this.receiver, (String) this.argument);
                return;
            case 1:
                DownloadHelper downloadHelper = (DownloadHelper) this.receiver;
                DownloadHelper.Callback callback = (DownloadHelper.Callback) this.argument;
                DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS;
                // A null helper fails here with NullPointerException before the callback runs, so
                // onPrepared never receives null from this path.
                Objects.requireNonNull(downloadHelper);
                callback.onPrepared(downloadHelper);
                return;
            default:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.receiver;
                DecoderCounters decoderCounters = (DecoderCounters) this.argument;
                // The listener is read from the dispatcher's field b when run executes, not when
                // the runnable is built, so a later change to that field is seen.
                Util.castNonNull(dispatcher.b).onAudioEnabled(decoderCounters);
                return;
        }
    }
}
