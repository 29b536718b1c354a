/*
 * Carries a target, one argument and an int kind so a single Runnable type can deliver several
 * different deferred callbacks. run casts target and arg to the types the chosen branch expects
 * and calls it; kinds 0, 1 and 2 have their own branches and every other kind falls to the
 * default.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unity.sdk.model.data.DfpAppEvent;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.EventDispatcher;

import java.io.IOException;
import java.util.List;

// Runs one of several posted actions, selected by kind, on a target with one argument.
public final class AdDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public AdDispatchRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DfpAppEventListener.handleAppEvent((DfpAppEventListener) this.target, (DfpAppEvent) this.arg);
                break;
            }
            case 1: {
                DownloadHelper downloadHelper = (DownloadHelper) this.target;
                // checkNotNull throws if the helper's callback is null when this runs, instead of
                // skipping the call; the IOException in arg is passed on as the prepare error.
                Assertions.checkNotNull(downloadHelper.callback).onPrepareError(downloadHelper, (IOException) this.arg);
                break;
            }
            case 2: {
                final EventDispatcher.HandlerAndListener handlerAndListener = (EventDispatcher.HandlerAndListener) this.target;
                final EventDispatcher.Event event = (EventDispatcher.Event) this.arg;
                // A listener released after this runnable was created is skipped, so the event is
                // dropped instead of delivered.
                if (!handlerAndListener.released) {
                    event.sendTo(handlerAndListener.listener);
                    break;
                }
                break;
            }
            default: {
                // The argument is passed as a raw List, so its element types are not checked here.
                com.longtailvideo.jwplayer.player.c_2.b((com.longtailvideo.jwplayer.player.c_2) this.target, (List) this.arg);
                break;
            }
        }
    }
}
