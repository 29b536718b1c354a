/*
 * Packs one of two deferred callbacks into a single Runnable, chosen by kind when it runs. Kind 0
 * passes a SQL string and its argument list to onQuery on an androidx.room.b_2's b field. Any
 * other kind passes a built list and a media period id to updateMediaPeriodQueueInfo on a d_2's c
 * field.
 */
package app.dispatch;

import com.google.common.collect.ImmutableList;

import java.util.List;

import tv.teads.android.exoplayer2.source.MediaSource;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public CallbackRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // The casts follow kind, so arguments that do not match it fail with ClassCastException at
        // run time.
        switch (kind) {
            case 0:
                androidx.room.b_2 self = (androidx.room.b_2) target;
                String sql = (String) firstArg;
                List args = (List) secondArg;
                self.b.onQuery(sql, args);
                return;
            default:
                tv.teads.android.exoplayer2.d_2 player = (tv.teads.android.exoplayer2.d_2) target;
                ImmutableList.Builder builder = (ImmutableList.Builder) firstArg;
                MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) secondArg;
                // The builder is built only when the task runs, so entries added to it before then
                // are included.
                player.c.updateMediaPeriodQueueInfo(builder.build(), periodId);
        }
    }
}
