/*
 * Defers one of two dispatch actions until the runnable is run, choosing by typeCase. A value of 0
 * hands a listener list and an invocation to a_2.b, and any other value reports video disabled
 * with decoder counters.
 */
package app.player.events;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchRunnable implements Runnable {

    public DispatchRunnable(Object target, Object argument, int typeCase) {
        this.typeCase = typeCase;
        this.target = target;
        this.argument = argument;
    }

    public final int typeCase;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (typeCase) {
            case 0:
                com.google.android.exoplayer2.a_2.b((CopyOnWriteArrayList) target, (BasePlayer.ListenerInvocation) argument);
                break;
            // Any non-zero typeCase, such as 1 or 5, lands here, so target must be a video event
            // dispatcher and argument must be decoder counters.
            default:
                VideoRendererEventListener.EventDispatcher dispatcher =
                        (VideoRendererEventListener.EventDispatcher) this.target;

                DecoderCounters counters =
                        (DecoderCounters) this.argument;

                Objects.requireNonNull(dispatcher);
                // Syncs the counters so the listener reads current values.
                counters.ensureUpdated();
                dispatcher.b.onVideoDisabled(counters);
        }
    }
}
