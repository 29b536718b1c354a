/*
 * Wraps one object and exposes it through three unrelated callback types, casting the stored
 * delegate in each method, so the constructor argument must match the interface that is used. As a
 * store function it deletes every row of log_event_dropped on the given database, then sets
 * last_metrics_upload_ms from eventStore.b.getTime(). As a location listener it forwards to
 * LocationManager.handleTrackerLocation.
 */
package ch.brivetro.digital.location;

import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Objects;

import tv.teads.android.exoplayer2.MediaItem;
import tv.teads.android.exoplayer2.drm.DrmSessionManager;
import tv.teads.android.exoplayer2.drm.DrmSessionManagerProvider;

public final class ResetLogEventsFunction implements PhoneOnlyLocationTracker.OnLocationChanged,
        SQLiteEventStore.Function, DrmSessionManagerProvider {

    public final Object delegate;

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.delegate;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.f;
        // Throws NullPointerException before any SQL runs if the delegate is null.
        Objects.requireNonNull(eventStore);
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // Runs only after the delete has finished.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.getTime())
                .execute();
        return null;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // Returns the same delegate for every media item; mediaItem is not inspected.
        return (DrmSessionManager) this.delegate;
    }

    public ResetLogEventsFunction(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationManager.handleTrackerLocation((LocationManager) this.delegate, location);
    }
}
