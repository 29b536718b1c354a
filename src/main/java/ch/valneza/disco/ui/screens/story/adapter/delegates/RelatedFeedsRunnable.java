/*
 * Holds a target object and an integer selector so one Runnable type can run one of two static
 * calls: selector 0 passes the target to RelatedFeedsRunnable's view holder equalizeHeight, and
 * any other value passes it to ResourceTracker.c.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates;

import ch.brivetro.digital.tracking.ResourceTracker;

public final class RelatedFeedsRunnable implements Runnable {
    // Selects which action run() performs on the target
    public final /* synthetic */ int actionId;
    public final /* synthetic */ Object target;

    public /* synthetic */ RelatedFeedsRunnable(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                RelatedArticleItemDelegate.RelatedFeedsViewHolder.equalizeHeight((RelatedArticleItemDelegate.RelatedFeedsViewHolder) this.target);
                return;
            // Every id other than 0 lands here, so the target must then be a ResourceTracker or
            // the cast throws ClassCastException.
            default:
                ResourceTracker.c((ResourceTracker) this.target);
                return;
        }
    }
}
