/*
 * Runs one of two deferred actions chosen by type. 0 calls PushPromptFragment.onDismissBottomSheet
 * with the stored BottomSheetBehavior. Any other value tells a DrmSessionEventListener that DRM
 * keys were restored, passing the dispatcher's window index and media period id.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import tv.teads.android.exoplayer2.drm.DrmSessionEventListener;

// Shared runnable that picks its action by type.
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PushPromptFragment.onDismissBottomSheet((PushPromptFragment) this.target, (BottomSheetBehavior) this.argument);
                return;
            default:
                // In this branch, target must be the EventDispatcher and argument the
                // DrmSessionEventListener. windowIndex and mediaPeriodId are read when run()
                // executes, not when the runnable is built.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.argument).onDrmKeysRestored(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
        }
    }
}
