/*
 * Wraps one object and lets it serve as any of four callback types. Each method casts the stored
 * delegate to the type that method expects, so an instance works only through the interface that
 * matches the object it was built with. A mismatched delegate fails with a ClassCastException when
 * the method runs, not at construction. On the location path, a fused last-location success is
 * forwarded to LocationManager.handleLastLocation.
 */
package ch.brivetro.digital.location;

import android.location.Location;

import ch.valneza.disco.ui.screens.feeds.DelegatingListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import tv.teads.android.exoplayer2.analytics.AnalyticsListener;
import tv.teads.android.exoplayer2.extractor.DefaultExtractorsFactory;
import tv.teads.android.exoplayer2.extractor.ExtractorsFactory;
import tv.teads.android.exoplayer2.source.BundledExtractorsAdapter;
import tv.teads.android.exoplayer2.source.ProgressiveMediaExtractor;
import tv.teads.android.exoplayer2.util.ListenerSet;

public final class CallbackAdapter implements OnSuccessListener,
        FlowableOnSubscribe, ListenerSet.Event, ProgressiveMediaExtractor.Factory {

    /**
     * Holds an object of a different type depending on which interface the caller uses; nothing
     * records which one it is.
     */
    public final Object delegate;

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) this.delegate;
        // A null delegate falls back to the library's default extractors factory instead of
        // failing.
        if (extractorsFactory == null) {
            extractorsFactory = new DefaultExtractorsFactory();
        }
        return new BundledExtractorsAdapter(extractorsFactory);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) this.delegate);
    }

    @Override
    public void onSuccess(Object obj) {
        // The task result is cast and passed on without a null check.
        LocationManager.handleLastLocation((LocationManager) this.delegate, (Location) obj);
    }

    /**
     * Hands the emitter to a DelegatingListener set on the module's field a, so emissions depend
     * on that listener being called after subscription.
     */
    @Override
    public void subscribe(FlowableEmitter flowableEmitter) {
        ((ProgrammaticContextualTriggerFlowableModule) this.delegate).a.setListener(new DelegatingListener(flowableEmitter));
    }

    /**
     * The argument is stored as is and cast only when one of the interface methods runs.
     */
    public CallbackAdapter(Object obj) {
        this.delegate = obj;
    }
}
