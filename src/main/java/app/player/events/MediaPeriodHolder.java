/*
 * Owns one media period in a linked chain of periods. It creates the period from its source,
 * clipped when an end position is known, tracks preparation and buffering, applies track
 * selections to per-renderer sample streams, and releases the period back to its source.
 * selectTracks computes a result without storing it. applyTrackSelection then stores that result,
 * rebuilds the streams and enables the new selections, but selections are only enabled or disabled
 * while this holder is last in the chain.
 */
package app.player.events;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ClippingMediaPeriod;
import com.google.android.exoplayer2.source.EmptySampleStream;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

public final class MediaPeriodHolder {
    public final MediaPeriod mediaPeriod;
    public final Object uid;
    public final SampleStream[] sampleStreams;
    public final boolean[] streamsMayRetain;
    public final TrackSelector trackSelector;

    public final MediaSource mediaSource;
    /**
     * May be replaced, but its endPositionUs must stay known or unknown as it was at construction,
     * because release decides from it whether mediaPeriod is a clipping wrapper.
     */
    public MediaPeriodInfo info;
    public long rendererPositionOffset;

    @Nullable public TrackSelectorResult trackSelectorResult;
    public final RendererCapabilities[] rendererCapabilities;
    public boolean prepared;
    public boolean hasEnabledTracks;
    /**
     * Null marks the last holder, and enabling or disabling selections only happens then.
     */
    @Nullable public MediaPeriodHolder next;
    @Nullable public TrackGroupArray trackGroups;

    public MediaPeriodHolder(RendererCapabilities[] rendererCapabilities, long rendererPositionOffset, TrackSelector trackSelector, Allocator allocator, MediaSource mediaSource, MediaPeriodInfo mediaPeriodInfo) {
        this.rendererCapabilities = rendererCapabilities;
        long startPositionUs = mediaPeriodInfo.startPositionUs;
        // Stored relative to the period start: an offset of 1_000_000 with startPositionUs 250_000
        // gives 750_000.
        this.rendererPositionOffset = (rendererPositionOffset - startPositionUs);
        this.trackSelector = trackSelector;
        this.mediaSource = mediaSource;
        MediaSource.MediaPeriodId id = mediaPeriodInfo.id;
        this.uid = id.periodUid;
        this.info = mediaPeriodInfo;
        this.sampleStreams = new SampleStream[rendererCapabilities.length];
        this.streamsMayRetain = new boolean[rendererCapabilities.length];
        long endPositionUs = mediaPeriodInfo.endPositionUs;

        MediaPeriod period = mediaSource.createPeriod(id, allocator, startPositionUs);

        // A known end position wraps the period in a clipping period.
        if ((endPositionUs != -9223372036854775807L) && (endPositionUs != Long.MIN_VALUE)) {
            // Long.MIN_VALUE + 1 and Long.MIN_VALUE are ExoPlayer's unset-time and end-of-source
            // values; any other value is a real end, and the period is clipped from 0 up to it.
            period = new ClippingMediaPeriod(period, true, 0L, endPositionUs);
        }
        mediaPeriod = period;
    }

    public long getBufferedPositionUs() {
        // Before preparation nothing is buffered yet, so the start position is reported.
        if (!prepared) {
            long bufferedPositionUs = info.startPositionUs;
            return bufferedPositionUs;
        }

        long result;
        if (hasEnabledTracks) {
            result = mediaPeriod.getBufferedPositionUs();
        } else {
            result = Long.MIN_VALUE;
        }

        // Long.MIN_VALUE, whether from the period or from having no enabled tracks, means buffered
        // to the end, so durationUs is reported; a value such as 4_000_000 is returned as is.
        return result == Long.MIN_VALUE ? info.durationUs : result;
    }

    public void release() {
        // Must run before trackSelectorResult is nulled, since disableSelections reads that field
        // and would otherwise skip disabling.
        disableSelections();
        trackSelectorResult = null;
        long endPositionUs = info.endPositionUs;

        MediaSource mediaSource = this.mediaSource;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        try {
            if ((endPositionUs == -9223372036854775807L) || (endPositionUs == Long.MIN_VALUE)) {
                mediaSource.releasePeriod(mediaPeriod);
            } else {
                // Unwraps the clipping period so the source releases the period it created; a
                // release failure is only logged.
                mediaSource.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
            }
        } catch (RuntimeException e) {
            Log.e("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    @Nullable
    public TrackSelectorResult selectTracks(float playbackSpeed, Timeline timeline) throws ExoPlaybackException {
        TrackSelectorResult newTrackSelectorResult =
                trackSelector.selectTracks(rendererCapabilities, getTrackGroups(), info.id, timeline);
        // Null tells the caller the current selection still holds and nothing needs applying.
        if (newTrackSelectorResult.isEquivalent(this.trackSelectorResult)) {
            return null;
        }
        TrackSelectionArray trackSelections = newTrackSelectorResult.selections;
        for (TrackSelection trackSelection : trackSelections.getAll()) {
            if (trackSelection != null) {
                trackSelection.onPlaybackSpeed(playbackSpeed);
            }
        }
        return newTrackSelectorResult;
    }

    public TrackGroupArray getTrackGroups() {
        return Assertions.checkNotNull(trackGroups);
    }

    public TrackSelectorResult getTrackSelectorResult() {
        return Assertions.checkNotNull(trackSelectorResult);
    }

    public boolean isFullyBuffered() {
        return (prepared) && ((!hasEnabledTracks) || (mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE));
    }

    public long applyTrackSelection(TrackSelectorResult newTrackSelectorResult, long position, boolean forceRecreateStreams, boolean[] streamResetFlags) {
        for (int i = 0; i < newTrackSelectorResult.length; i++) {
            // A stream may be kept only when recreation is not forced and renderer i's selection
            // is equivalent to the current one; newTrackSelectorResult.length must not exceed the
            // renderer count.
            streamsMayRetain[i] = (!forceRecreateStreams) && (newTrackSelectorResult.isEquivalent(trackSelectorResult, i));
        }
        SampleStream[] streams = sampleStreams;
        for (int j = 0; j < rendererCapabilities.length; j++) {
            if (rendererCapabilities[j].getTrackType() == 6) {
                // Streams of track-type-6 renderers are cleared so the period never sees them;
                // they get placeholders after selection.
                streams[j] = null;
            }
        }
        // Old selections are disabled while the old result is still stored, and only then is the
        // new result stored and enabled.
        disableSelections();

        trackSelectorResult = newTrackSelectorResult;
        enableSelections();

        TrackSelectionArray trackSelections = newTrackSelectorResult.selections;
        long rendererPositionOffsetUs =
                mediaPeriod.selectTracks(trackSelections.getAll(), streamsMayRetain, streams, streamResetFlags, position);

        SampleStream[] selectedStreams = streams;
        TrackSelectorResult playingTrackSelectorResult =
                Assertions.checkNotNull(this.trackSelectorResult);

        for (int k = 0; k < rendererCapabilities.length; k++) {
            if ((rendererCapabilities[k].getTrackType() == 6) && (playingTrackSelectorResult.isRendererEnabled(k))) {
                // Enabled type-6 renderers get an empty stream so they still have something to
                // read.
                selectedStreams[k] = new EmptySampleStream();
            }
        }

        // Recomputed from scratch: only a non-null stream for a renderer other than type 6 counts.
        // Each stream must belong to an enabled renderer, and each null stream must have no
        // selection.
        hasEnabledTracks = false;
        for (int l = 0; l < streams.length; l++) {
            if (streams[l] != null) {
                Assertions.checkState(newTrackSelectorResult.isRendererEnabled(l));

                if (rendererCapabilities[l].getTrackType() != 6) {
                    hasEnabledTracks = true;
                }
            } else {
                Assertions.checkState((trackSelections.get(l) == null));
            }
        }

        return rendererPositionOffsetUs;
    }

    public final void enableSelections() {
        TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
        // Acts only on the last holder with a stored result, and only for renderers that are
        // enabled and have a selection.
        if ((isLast()) && (trackSelectorResult != null)) {
            for (int i = 0; i < trackSelectorResult.length; i++) {
                boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = trackSelectorResult.selections.get(i);
                if ((rendererEnabled) && (trackSelection != null)) {
                    trackSelection.enable();
                }
            }
        }
    }

    public final void disableSelections() {
        TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
        if ((isLast()) && (trackSelectorResult != null)) {
            for (int i = 0; i < trackSelectorResult.length; i++) {
                boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = trackSelectorResult.selections.get(i);
                if ((rendererEnabled) && (trackSelection != null)) {
                    trackSelection.disable();
                }
            }
        }
    }

    public final boolean isLast() {
        return next == null;
    }
}
