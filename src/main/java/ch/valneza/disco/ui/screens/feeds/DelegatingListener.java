/*
 * Adapts one stored receiver to four unrelated callback interfaces. Each callback casts target to
 * the type it needs and forwards the call, so an instance works only through the interface that
 * matches the object it was built with; any other callback throws ClassCastException.
 */
package ch.valneza.disco.ui.screens.feeds;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.brivetro.digital.location.LocationManager;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;

import io.reactivex.FlowableEmitter;

import java.util.Objects;

public final class DelegatingListener implements SwipeRefreshLayout.OnRefreshListener, OnFailureListener,
        SQLiteEventStore.Function, ProgramaticContextualTriggers.Listener {
    // Receiver of the callback; its type depends on which interface is invoked.
    public final Object target;

    public DelegatingListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public Object apply(Object obj) {
        // This callback needs an SQLiteEventStore target; the cursor argument is read row by row
        // below.
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        // Fails with NullPointerException before any cursor row is read if the target was null.
        Objects.requireNonNull(eventStore);
        // Each row gives an int from column 0 and a string from column 1, and each pair is
        // recorded as a dropped log event with reason MESSAGE_TOO_OLD. An empty cursor records
        // nothing, and the result is always null.
        while (cursor.moveToNext()) {
            int j = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordLogEventDropped(j, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override // com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers.Listener
    public void onEventTrigger(String str) {
        ((FlowableEmitter) this.target).onNext(str);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Forwards the failed task's exception to the LocationManager's static failure handler
        // with the stored manager.
        LocationManager.handleStartTrackFailure((LocationManager) this.target, exc);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // A swipe-to-refresh gesture on the feed reloads it through FeedsFragment's static
        // refreshFeeds helper.
        FeedsFragment.refreshFeeds((FeedsFragment) this.target);
    }
}
