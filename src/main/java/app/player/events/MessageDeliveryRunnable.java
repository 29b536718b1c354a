/*
 * Runnable that hands one player message to internalPlayer's a method when run, logging its
 * checked playback exception and converting it into an unchecked one.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.Log;

import java.util.Objects;

public final class MessageDeliveryRunnable implements Runnable {

    public MessageDeliveryRunnable(com.google.android.exoplayer2.b_2 internalPlayer, PlayerMessage playerMessage) {
        this.internalPlayer = internalPlayer;
        this.playerMessage = playerMessage;
    }

    public final com.google.android.exoplayer2.b_2 internalPlayer;
    public final PlayerMessage playerMessage;

    @Override
    public final void run() {
        com.google.android.exoplayer2.b_2 internalPlayer = this.internalPlayer;
        PlayerMessage playerMessage = this.playerMessage;
        // Fails fast with NullPointerException before the try when no player was given.
        Objects.requireNonNull(internalPlayer);
        try {
            internalPlayer.a(playerMessage);
        } catch (ExoPlaybackException e) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            // Rethrowing unchecked is needed because run cannot declare ExoPlaybackException; the
            // error then reaches whatever thread runs this.
            throw new RuntimeException(e);
        }
    }
}
