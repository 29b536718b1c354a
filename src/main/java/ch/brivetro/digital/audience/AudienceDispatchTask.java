/*
 * Runnable that packs four untyped arguments with a kind code and dispatches on that code when
 * run. Kind 0 passes them to AudienceCache.cacheAudiences as the cache, two strings and an
 * Audiences value. Any other kind treats them as an event dispatcher, a media source listener, a
 * period id and load data, and reports an upstream discard for the dispatcher's window index. The
 * argument types must match the kind, or run fails with a ClassCastException.
 */
package ch.brivetro.digital.audience;

import tv.teads.android.exoplayer2.source.MediaLoadData;
import tv.teads.android.exoplayer2.source.MediaSource;
import tv.teads.android.exoplayer2.source.MediaSourceEventListener;

public final class AudienceDispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 caches audiences, and any other value dispatches the media
     * event.
     */
    public final int kind;
    public final Object first, second, third, fourth;

    public AudienceDispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudienceCache.cacheAudiences((AudienceCache) this.first, (String) second, (String) third, (Audiences) fourth);
                break;
            // Every nonzero kind takes this branch; first, second, third and fourth are cast here
            // and not when the task is built.
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.second;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.third;
                MediaLoadData mediaLoadData = (MediaLoadData) this.fourth;
                mediaSourceEventListener.onUpstreamDiscarded(eventDispatcher.windowIndex, mediaPeriodId, mediaLoadData);
                break;
        }
    }
}
