package ch.valneza.unity.piano.domain.entitlement;

/** Called by PianoJWTTokensUpdater when a token is about to expire or a failed load is retried. */
public interface PianoJWTTokensUpdaterListener {
    void repeatContentLoading();
}
