/*
 * Runs one of four deferred actions picked by selector, each passing the stored target and
 * argument to a handler. The actions are a menu scroll request, a zip code lookup from a location,
 * an audio sink error report, and an ad playback state update. Target and argument are cast only
 * when run executes, so their types must match the selector.
 */
package ch.valneza.disco.ui.screens.menu;

import android.location.Location;

import ch.valneza.unity.location.domain.LocationFinder;

import java.util.Arrays;

import tv.teads.android.exoplayer2.audio.AudioRendererEventListener;
import tv.teads.android.exoplayer2.source.ads.AdPlaybackState;
import tv.teads.android.exoplayer2.source.ads.AdsMediaSource;
import tv.teads.android.exoplayer2.util.Assertions;
import tv.teads.android.exoplayer2.util.Util;

// Shared runnable; the selector picks which action runs with target and argument.
public final class DispatchRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ch.valneza.disco.ui.screens.menu.MenuFragment.onScrollRequested((ch.valneza.disco.ui.screens.menu.MenuFragment) this.target, (ch.valneza.disco.ui.screens.menu.MenuViewModel.MenuObserverModel) this.argument);
                break;
            case 1:
                LocationFinder.resolveZipCode((LocationFinder) this.target, (Location) this.argument);
                break;
            case 2:
                {
                    AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                    Exception exception = (Exception) this.argument;
                    // The listener is read when the runnable runs, not when it was built.
                    // Util.castNonNull only changes the static type, so a null listener fails here
                    // with NullPointerException.
                    Util.castNonNull(dispatcher.listener).onAudioSinkError(exception);
                    break;
                }
            default:
                {
                    AdsMediaSource.c_2 callback = (AdsMediaSource.c_2) this.target;
                    AdPlaybackState playbackState = (AdPlaybackState) this.argument;
                    // When callback.b is true the new state is dropped and nothing on the source
                    // changes.
                    if (!callback.b) {
                        AdsMediaSource source = callback.this$0;
                        AdPlaybackState current = source.adPlaybackState;
                        // For the first state, with no current one, u gets one row per ad group,
                        // each filled with the same empty array. For example, adGroupCount 3 gives
                        // three references to one zero-length array. Later states must keep the
                        // same group count or checkState throws.
                        if (current == null) {
                            source.u = new AdsMediaSource.a_2[playbackState.adGroupCount][];
                            Arrays.fill(source.u, new AdsMediaSource.a_2[0]);
                        } else {
                            Assertions.checkState(playbackState.adGroupCount == current.adGroupCount);
                        }
                        source.adPlaybackState = playbackState;
                        source.a();
                        source.b();
                    }
                    break;
                }
        }
    }
}
