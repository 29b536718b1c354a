/*
 * Receives fused location updates for one scan job. The newest recent, accurate fix in a batch
 * becomes lastLocation and triggers the job's reportLocation. Batches without such a fix are kept
 * in collectedLocations for the job to choose from later. The collector also holds the job's
 * timeout runnable, which the job cancels when it reports.
 */
package ch.dordario.apgconnect.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LocationCollector extends LocationCallback {
    public final ArrayList<Location> collectedLocations = new ArrayList<>();
    /**
     * Weak, so the collector does not keep the job reachable; if the job is gone, a fix is still
     * stored but not reported.
     */
    public WeakReference<LocationScanJob> scanJob;
    public final Runnable timeoutTask;
    public Location lastLocation;

    public LocationCollector(LocationScanJob scanJob, Runnable timeoutTask) {
        super();
        this.scanJob = new WeakReference<>(scanJob);
        this.timeoutTask = timeoutTask;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public ArrayList<Location> getCollectedLocations() {
        return collectedLocations;
    }

    public Runnable getTimeoutTask() {
        return timeoutTask;
    }

    public boolean hasLocation() {
        return lastLocation != null;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        List<Location> locations = locationResult.getLocations();
        Location accurateLocation = LocationUtils.findLatestAccurate(locations);
        if(accurateLocation!=null) {
            lastLocation = accurateLocation;
            LocationScanJob job = scanJob.get();
            if (job != null) {
                job.reportLocation();
            }
        } else {
            // Batches without a usable fix pile up across callbacks, and nothing here clears them.
            collectedLocations.addAll(locations);
        }
    }
}
