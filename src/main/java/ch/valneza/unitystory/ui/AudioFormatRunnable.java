/*
 * Defers a three-value call so it can be posted and run later. The constructor stores a receiver,
 * two arguments and a case number, and run casts them back to the types the chosen case expects.
 * Case 0 passes two strings to a static method of StoryDetailsJSObject. Any other number treats
 * the receiver as an audio renderer event dispatcher and reports a new audio input format to the
 * listener held in its field b.
 */
package ch.valneza.unitystory.ui;

import tv.teads.android.exoplayer2.Format;
import tv.teads.android.exoplayer2.audio.AudioRendererEventListener;
import tv.teads.android.exoplayer2.decoder.DecoderReuseEvaluation;
import tv.teads.android.exoplayer2.util.Util;

/* Runs one of several merged tasks, selected by caseIndex. */
public final class AudioFormatRunnable implements Runnable {
    /**
     * Only 0 has its own branch, so every other value, including negative ones, takes the audio
     * branch. The stored objects must match the case, or run throws ClassCastException.
     */
    public final int caseIndex;

    public final Object receiver;

    public final Object firstArgument;

    public final Object secondArgument;

    public AudioFormatRunnable(Object receiver, Object firstArgument, Object secondArgument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                StoryDetailsJSObject.onBridgeEvent((StoryDetailsJSObject) this.receiver, (String) this.firstArgument, (String) this.secondArgument);
                return;
            default:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.receiver;
                Format format = (Format) this.firstArgument;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.secondArgument;
                // The listener is given the format through both overloads, first without and then
                // with the decoder reuse evaluation, in that order.
                Util.castNonNull(dispatcher.b).onAudioInputFormatChanged(format);
                Util.castNonNull(dispatcher.b).onAudioInputFormatChanged(format, decoderReuseEvaluation);
                return;
        }
    }
}
