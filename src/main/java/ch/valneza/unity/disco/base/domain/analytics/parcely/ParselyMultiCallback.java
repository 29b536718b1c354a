/*
 * Serves as any of four unrelated callbacks, and the meaning of the stored target depends on which
 * interface method is called. It is an analytics helper for trackingParams, a Format for the
 * no-argument createExtractors, a WorkInitializer for execute, and a MaybeEmitter for onFailure.
 * Each method casts the target to its own expected type, so an instance built for one role throws
 * ClassCastException if used in another.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import android.net.Uri;

import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParamsCallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;

import extractors.ExtractorsFactoryDefaults;

import io.reactivex.MaybeEmitter;

import java.util.Map;

import tv.teads.android.exoplayer2.Format;
import tv.teads.android.exoplayer2.extractor.Extractor;
import tv.teads.android.exoplayer2.extractor.ExtractorsFactory;
import tv.teads.android.exoplayer2.source.DefaultMediaSourceFactory;
import tv.teads.android.exoplayer2.text.SubtitleDecoderFactory;
import tv.teads.android.exoplayer2.text.SubtitleExtractor;

public final class ParselyMultiCallback implements ParamsCallback, SynchronizationGuard.CriticalSection, OnFailureListener, ExtractorsFactory {
    public final Object target;

    public ParselyMultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void trackingParams(Map map) {
        ParselyAnalyticsHelper.logStartEngagementEvent((ParselyAnalyticsHelper) this.target, map);
    }

    @Override // tv.teads.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Delegates to ExtractorsFactoryDefaults, passing this instance; the URI and map are not
        // examined here.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // tv.teads.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        Format format;
        format = (Format) this.target;
        SubtitleDecoderFactory subtitleDecoderFactory = SubtitleDecoderFactory.DEFAULT;
        // Always returns a one-element array. It holds a SubtitleExtractor with a decoder when the
        // default decoder factory supports the format, and otherwise an UnknownSubtitlesExtractor
        // for that format.
        return new Extractor[]{subtitleDecoderFactory.supportsFormat(format) ? new SubtitleExtractor(subtitleDecoderFactory.createDecoder(format), format) : new DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format)};
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        // Runs inside the synchronization guard. Every active transport context loaded from the
        // store is scheduled again with attempt number 1.
        for (TransportContext transportContext : workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(transportContext, 1);
        }
        // The critical section has no result to hand back, so it returns null.
        return null;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        MaybeEmitter maybeEmitter = (MaybeEmitter) this.target;
        // The failure is sent to the emitter first, and the emitter is then completed.
        maybeEmitter.onError(exc);
        maybeEmitter.onComplete();
    }
}
