package ch.valneza.unity.piano.api;

import androidx.annotation.Nullable;

/** Tells the app about OIDC sign-in changes and answers the settings the sign-in reads. */
public interface PianoOIDCStateListener {
    boolean isForceOIDCActivated();

    void onLogin();

    void onLogout(boolean isForce, @Nullable String email);

    void onOneLogRegistration();

    @Nullable
    String getC1SessionId();

    void onUserMigrated();
}
