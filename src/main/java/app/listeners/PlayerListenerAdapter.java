/*
 * Four callback interfaces share one target, whose type depends on the method called. The teads
 * callback wraps a FlagSet in Player.Events for onEvents, and the exoplayer callback passes the
 * target's e field to onPositionDiscontinuity. The Firebase continuation activates the captured
 * remote config, and the host check delegates to a static helper.
 */
package app.listeners;

import ch.valneza.disco.domain.initializers.UrlProcessingListenerInitializer;
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import tv.teads.android.exoplayer2.Player;
import tv.teads.android.exoplayer2.util.FlagSet;
import tv.teads.android.exoplayer2.util.ListenerSet;

public final class PlayerListenerAdapter implements UrlProcessing.DefaultHostProvider, BasePlayer.ListenerInvocation, SuccessContinuation, ListenerSet.IterationFinishedEvent {

    public final Object target;

    public PlayerListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        Player player = (Player) target;
        Player.EventListener eventListener = (Player.EventListener) listener;
        // reads the player implementation's static state before dispatching
        int playerConstant = tv.teads.android.exoplayer2.a_2.K;
        // Each listener gets the same player and a new Player.Events wrapping the given flags.
        eventListener.onEvents(player, new Player.Events(flags));
    }

    @Override
    public void invokeListener(com.google.android.exoplayer2.Player.EventListener listener) {
        listener.onPositionDiscontinuity(((com.google.android.exoplayer2.a_2.b_2) target).e);
    }

    /**
     * The incoming result is ignored, and the chain continues with the task returned by activate
     * on the captured FirebaseRemoteConfig.
     */
    @Override
    public Task then(Object result) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
        return remoteConfig.activate();
    }

    @Override
    public boolean isHostAllowedToAddSpecialParameters(String host) {
        // The answer comes entirely from the static helper, applied to the captured initializer.
        return UrlProcessingListenerInitializer.isHostAllowedFor((UrlProcessingListenerInitializer) target, host);
    }
}
