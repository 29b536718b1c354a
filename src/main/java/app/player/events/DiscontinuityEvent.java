/*
 * Stateless shared callback with three roles: as a player-event invocation it reports a position
 * discontinuity with reason 1, as a task continuation it ignores the task, and as a consumer it
 * tells a DRM event dispatcher its keys were removed.
 */
package app.player.events;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import tv.teads.android.exoplayer2.drm.DrmSessionEventListener;
import tv.teads.android.exoplayer2.util.Consumer;

public final class DiscontinuityEvent implements BasePlayer.ListenerInvocation, Continuation, Consumer {

    public static final DiscontinuityEvent firstInstance = new DiscontinuityEvent();
    public static final DiscontinuityEvent secondInstance = new DiscontinuityEvent();

    @Override
    public void invokeListener(Player.EventListener listener) {
        listener.onPositionDiscontinuity(1);
    }

    @Override
    public Object then(Task task) {
        Object ignored = FcmBroadcastProcessor.c;
        // The task is never inspected, so every completion yields Integer -1.
        return -1;
    }

    @Override
    public void accept(Object object) {
        ((DrmSessionEventListener.EventDispatcher) object).drmKeysRemoved();
    }
}
