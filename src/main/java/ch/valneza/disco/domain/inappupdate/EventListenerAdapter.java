/*
 * Adapts one stored payload to three callback interfaces from two player libraries and the Play
 * Core update API. Each callback casts the payload to the type it needs, so using an instance with
 * the wrong callback throws ClassCastException.
 */
package ch.valneza.disco.domain.inappupdate;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import playback.PlayerStateSnapshot;

import tv.teads.android.exoplayer2.Player;
import tv.teads.android.exoplayer2.util.ListenerSet;

// One callback object for several listener types; payload's type depends on which callback is used.
public final class EventListenerAdapter implements OnSuccessListener, BasePlayer.ListenerInvocation, ListenerSet.Event {
    public EventListenerAdapter(Object payload) {
        this.payload = payload;
    }

	public final Object payload;

	@Override
	public final void invoke(Object listener) {
		// The snapshot carries playWhenReady and playbackState together, so the listener receives
		// both values in one call.
		PlayerStateSnapshot state = (PlayerStateSnapshot) payload;
		((Player.EventListener) listener)
				.onPlayerStateChanged(state.playWhenReady, state.playbackState);
	}

    @Override
    public void invokeListener(com.google.android.exoplayer2.Player.EventListener listener) {
        listener.onPlayerError((ExoPlaybackException) payload);
    }

	@Override
	public void onSuccess(Object result) {
		// Here the payload is the manager, and the task result is cast and passed with it to the
		// static handler.
		InAppUpdatesManager.handleUpdateInfo((InAppUpdatesManager) payload, (AppUpdateInfo) result);
	}
}
