/*
 * Immutable invocation that stores a repeat mode and passes the same int to every listener's
 * onRepeatModeChanged.
 */
package app.player.events;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class RepeatModeEvent implements BasePlayer.ListenerInvocation {

    public RepeatModeEvent(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public final int repeatMode;

    @Override
    public final void invokeListener(Player.EventListener listener) {
        listener.onRepeatModeChanged(repeatMode);
    }
}
