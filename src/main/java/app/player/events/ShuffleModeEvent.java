/*
 * Immutable invocation that captures a shuffle flag at construction and passes the same value to
 * every listener's onShuffleModeEnabledChanged.
 */
package app.player.events;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class ShuffleModeEvent implements BasePlayer.ListenerInvocation {

    public ShuffleModeEvent(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    public final boolean shuffleModeEnabled;

    @Override
    public final void invokeListener(Player.EventListener listener) {
        listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }
}
