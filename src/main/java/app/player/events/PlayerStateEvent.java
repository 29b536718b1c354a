/*
 * Immutable invocation that captures a play-when-ready flag and a playback state at construction
 * and passes the same pair to every listener's onPlayerStateChanged.
 */
package app.player.events;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class PlayerStateEvent implements BasePlayer.ListenerInvocation {

    public PlayerStateEvent(boolean playWhenReady, int playbackState) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }

    public final boolean playWhenReady;

    public final int playbackState;

    @Override
    public final void invokeListener(Player.EventListener listener) {
        listener.onPlayerStateChanged(playWhenReady, playbackState);
    }
}
