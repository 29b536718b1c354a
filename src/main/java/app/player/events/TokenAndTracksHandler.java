/*
 * One object serves four unrelated callbacks, and each casts the shared object field to the type
 * it needs: a listener container for track changes, FirebaseMessaging for new tokens, a player for
 * playback-info updates, and FirebaseRemoteConfig for activation results. The remote-config
 * continuation does the most: it resets state, pushes A/B testing experiments from the activated
 * config, and reports whether the task succeeded.
 */
package app.player.events;

import android.util.Log;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.AbtException;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import tv.teads.android.exoplayer2.ExoPlayerImplInternal;

public final class TokenAndTracksHandler implements BasePlayer.ListenerInvocation,
        FirebaseInstanceIdInternal.NewTokenListener, Continuation, ExoPlayerImplInternal.PlaybackInfoUpdateListener {

    @Override
    public void invokeListener(Player.EventListener listener) {
        com.google.android.exoplayer2.e_2 playbackInfo =
                ((com.google.android.exoplayer2.a_2.b_2) object).a;

        listener.onTracksChanged(playbackInfo.h, playbackInfo.i.selections);
    }

    public TokenAndTracksHandler(Object object) {
        this.object = object;
    }

    public final Object object;

    @Override
    public void onNewToken(String s) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) object;
        String INSTANCE_ID_SCOPE = FirebaseMessaging.INSTANCE_ID_SCOPE;
        firebaseMessaging.f(s);
    }

    @Override
    public void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate update) {
        tv.teads.android.exoplayer2.a_2 player = (tv.teads.android.exoplayer2.a_2) this.object;
        // Handling is posted through player.e instead of running on the calling thread, and the
        // update travels with the player in a new n4.b_2.
        player.e.post(new n4.b_2(player, update, 1));
    }

    @Override
    public Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) object;

        Objects.requireNonNull(firebaseRemoteConfig);
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            // d is cleared on every successful task, even when the result is null or the
            // experiment update later fails.
            firebaseRemoteConfig.d.clear();
            if (task.getResult() != null) {
                JSONArray abtExperiments = ((ConfigContainer) task.getResult()).getAbtExperiments();
                if (firebaseRemoteConfig.b != null) {
                    try {
                        // Parse failures are logged as errors and ABT update failures as warnings;
                        // neither changes the returned value.
                        List<Map<String, String>> experiments = FirebaseRemoteConfig.b(abtExperiments);
                        firebaseRemoteConfig.b.replaceAllExperiments(experiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            isSuccessful = true;
        }
        // Returns Boolean true after any successful task and false otherwise, and in the false
        // case d is left untouched.
        return Boolean.valueOf(isSuccessful);
    }
}
