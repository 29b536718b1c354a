/*
 * Stateless object whose three shared instances behave alike. As an Rx predicate it accepts
 * installation-ID results whose two parts are non-empty, and as a player invocation it signals a
 * processed seek. As a DRM session reference, its release does no cleanup.
 */
package app.player.events;

import android.text.TextUtils;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;

import io.reactivex.functions.Predicate;

import tv.teads.android.exoplayer2.drm.DrmSessionManager;

public final class InstallationValidator
        implements BasePlayer.ListenerInvocation, Predicate, DrmSessionManager.DrmSessionReference {

    public static final InstallationValidator firstInstance = new InstallationValidator();
    public static final InstallationValidator secondInstance = new InstallationValidator();
    public static final InstallationValidator thirdInstance = new InstallationValidator();

    @Override
    public boolean test(Object object) {
        InstallationIdResult installationIdResult = (InstallationIdResult) object;

        // The check short-circuits, so b() is not called when a() is empty, and null counts as
        // empty for both strings.
        return (!TextUtils.isEmpty(installationIdResult.a())) && (!TextUtils.isEmpty(installationIdResult.b().getToken()));
    }

    @Override
    public void invokeListener(Player.EventListener listener) {
        listener.onSeekProcessed();
    }

    @Override
    public void release() {
        int i = pe.f_2.a;
    }
}
