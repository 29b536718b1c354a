/*
 * One object serves two unrelated callbacks, and each casts the shared object field to the type it
 * needs. Player events forward two values from a listener container into onPlayerStateChanged, and
 * task success gates a call on Firebase auto-init. Passing the wrong type for the callback used
 * throws ClassCastException.
 */
package app.player.events;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import y9.u_2;

public final class AutoInitListener implements BasePlayer.ListenerInvocation, OnSuccessListener {

    @Override
    public void invokeListener(Player.EventListener listener) {
        com.google.android.exoplayer2.a_2.b_2 listenerContainer =
                (com.google.android.exoplayer2.a_2.b_2) this.object;
        listener.onPlayerStateChanged(listenerContainer.l, listenerContainer.a.f);
    }

    public AutoInitListener(Object object) {
        this.object = object;
    }

    public final Object object;

    @Override
    public void onSuccess(Object parameter) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) object;
        u_2 pendingIntentTask =
                (u_2) parameter;

        String INSTANCE_ID_SCOPE = FirebaseMessaging.INSTANCE_ID_SCOPE;

        // When auto-init is disabled, the parameter is cast but g is not called.
        if (firebaseMessaging.isAutoInitEnabled()) {
            pendingIntentTask.g();
        }
    }
}
