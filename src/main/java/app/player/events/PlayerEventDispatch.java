/*
 * Static counterparts of the Player.EventListener callbacks, each taking the listener first and
 * the callback's own arguments after it. Every body is empty, so a call returns without touching
 * the listener or reading any argument, and null values pass through without error.
 */
package app.player.events;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventDispatch {

    public static void onTimelineChanged(Player.EventListener listener, Timeline timeline, @Nullable Object manifest, int reason) {}

    public static void onTracksChanged(Player.EventListener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

    public static void onPlayerStateChanged(Player.EventListener listener, boolean playWhenReady, int playbackState) {}

    public static void onRepeatModeChanged(Player.EventListener listener, int repeatMode) {}

    public static void onShuffleModeEnabledChanged(Player.EventListener listener, boolean shuffleModeEnabled) {}

    /**
     * The error is never thrown or rethrown here, so calls return normally.
     */
    public static void onPlayerError(Player.EventListener listener, ExoPlaybackException error) {}

    public static void onPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters playbackParameters) {}

    public static void onCheckLiveStreamStatus(Player.EventListener listener, boolean isLoading) {}

    public static void onSeekProcessed(Player.EventListener listener) {}

    /**
     * The reason is accepted as a plain int with no range check.
     */
    public static void onPlaybackSuppressionChanged(Player.EventListener listener, int reason) {}
}
