/*
 * Runs one location lookup for LocationService. Construction requests low-power fused updates and
 * posts a one-second timeout. reportLocation ends the lookup either when LocationCollector sees a
 * recent, accurate fix or when the timeout fires. It picks the best available location, hands it
 * to the service's handler through LocationPostRunnable and broadcasts LOCATION_RECEIVED the first
 * time after the service's sentLocation flag is reset. The Runnable side, posted by the service,
 * only logs the end of the job and dumps its timing.
 */
package ch.dordario.apgconnect.location;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.dordario.apgconnect.utils.APGLog;
import ch.dordario.apgconnect.utils.APGLog.LogCategory;
import ch.dordario.apgconnect.utils.TimingHelper;

import callbacks.LocationPostRunnable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationScanJob implements Runnable {
    public final FusedLocationProviderClient locationClient;
    public LocationService service;
    public LocationCollector locationCallback;

    @SuppressLint("MissingPermission")
    public final void reportLocation() {
        // Cancelling the timeout and the updates first means the job reports once, whether the fix
        // or the timer comes first.
        service.getHandler().removeCallbacks(locationCallback.getTimeoutTask());
        locationClient.removeLocationUpdates(locationCallback);
        ArrayList<Location> newLocations = locationCallback.getCollectedLocations();
        // emit location
        OnSuccessListener<Location> success = new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // The location may be null.
                if (location != null) {
                    LocationService locationService= LocationScanJob.this.service;
                    // Sent only once until LocationService.onRelease clears sentLocation;
                    // KeywordSyncService schedules its syncs off this broadcast.
                    if(locationService.sentLocation==false) {
                        locationService.sentLocation=true;
                        LocalBroadcastManager.getInstance(locationService.getContext()).sendBroadcast(new Intent("ch.apgsa.apgconnect.location.LOCATION_RECEIVED"));
                    }
                    locationService.getHandler().post(new LocationPostRunnable(locationService,location));
                    TimingHelper.addSplit(LocationScanJob.this,"Sent location updates");
                }
            }
        };
        if(locationCallback.hasLocation()) {
            success.onSuccess(locationCallback.getLastLocation());
        }
        else if(!newLocations.isEmpty()) {
            // from collected locations find most accurate
            List<Location> recentLocations = LocationUtils.filterRecent(newLocations);
            // Prefers fixes under 60 s old and falls back to all collected ones; for example,
            // recent radii of 40 and 90 m give the 40 m fix. This branch has a non-empty list, so
            // min cannot throw.
            Location minAccuracyLocation = Collections.min(recentLocations.size() > 0 ? recentLocations : newLocations, new LocationAccuracyComparator());
            success.onSuccess(minAccuracyLocation);
        }
        else {
            // With nothing gathered during the scan, the provider's last known location is used; a
            // null result is ignored by the listener.
            locationClient.getLastLocation().addOnSuccessListener(success)
                    .addOnFailureListener(new LocationFailureListener());
        }
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                reportLocation();
            }
        };

        service.getHandler().postDelayed(timeout, 1000L);
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(150L);
        locationRequest.setFastestInterval(16L);
        // Updates also expire after one second, matching the timeout, so the request ends even if
        // reportLocation never runs.
        locationRequest.setExpirationDuration(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        TimingHelper.addSplit(this, "Request location updates");
        this.locationCallback = new LocationCollector(this, timeout);
        locationClient.requestLocationUpdates(locationRequest, this.locationCallback, null);
    }

    public void onScanFinished() {
        APGLog.logDebug(LogCategory.LOCATION, "Continous Scan and Delay finished");
    }

    @Override
    public void run() {
        onScanFinished();
        TimingHelper.addSplit(this,"JobStopped");
        TimingHelper.dumpTiming(this);
    }

    public LocationScanJob(LocationService service) {
        this.service = service;
        locationClient = LocationServices.getFusedLocationProviderClient(service.getContext());
        startLocationUpdates();
        TimingHelper.addSplit(this,"JobStarted");
    }
}
