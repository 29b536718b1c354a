/*
 * Decides when to start a LocationScanJob. A scan needs a granted fine or coarse location
 * permission, an enabled configuration and a ready session. The constructor loads the
 * configuration and marks the session ready if the stored API version is current; otherwise it
 * waits for SESSION_INITIALIZED, whose receiver marks it ready and schedules a scan. onStop
 * schedules a scan once the session is ready, and onReset and onRelease cancel the pending job.
 * onRelease also clears sentLocation, the flag LocationScanJob uses to broadcast only its first
 * location.
 */
package ch.dordario.apgconnect.location;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.dordario.apgconnect.BaseManager;
import ch.dordario.apgconnect.utils.APGLog;
import ch.dordario.apgconnect.utils.APGLog.LogCategory;
import ch.dordario.apgconnect.utils.TimingHelper;
import ch.dordario.apgconnect.storage.ServiceSettings;
import ch.dordario.apgconnect.storage.SettingsManager;
import ch.dordario.apgconnect.service.LocationConfiguration;

import callbacks.ConfigChangeListener;

public class LocationService extends BaseManager {

   public LocationService(Context context, Looper looper) {
        super(context, looper);
        configStore=new SettingsManager(getContext()).getLocationSettings();
        LocationConfiguration configuration = configStore.load();
        APGLog.logDebug(LogCategory.LOCATION, "Configuration Changed");
        this.configuration=configuration;
        if(configStore.isApiVersionCurrent()) {
            sessionReady = true;
        }
        else {
            // wait for session to be ready before scheduling scans
            LocalBroadcastManager.getInstance(context).registerReceiver(sessionReceiver, new IntentFilter("ch.apgsa.apgconnect.SESSION_INITIALIZED"));
        }
        configStore.setListener(new ConfigChangeListener(this));
        TimingHelper.readLoggingFlag(context);
    }

    public final void cancelScheduledScan() {
       if(scanJob!=null) {
           getHandler().removeCallbacks(scanJob);
           scanJob= null;
       }
    }

    @Override
    public Handler getHandler() {
        return super.getHandler();
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public final void scheduleScan() {
        boolean locationAllowed = false;
        // Either permission is enough; with neither granted, no job is built.
        for(String permission: locationPermissions) {
            if(ContextCompat.checkSelfPermission(getContext(), permission)==PackageManager.PERMISSION_GRANTED) {
                locationAllowed = true;
                break;
            }
        }
        if(!locationAllowed) {
            return;
        }
        if(configuration==null || !configuration.isEnabled()) {
            return;
        }
        // Constructing the job already requests location updates, and the post below only queues
        // its run, which logs and dumps timing.
        LocationScanJob job = new LocationScanJob(this);
        TimingHelper.addSplit(job, "Schedule");
       APGLog.logDebug(LogCategory.LOCATION, "Schedule Job");
       // Removes the previous job's queued run and replaces the reference, so scanJob holds at
       // most one job.
       cancelScheduledScan();
       scanJob=job;
       getHandler().post(scanJob);
       APGLog.logDebug(LogCategory.LOCATION, "Update Scheduler");
    }


    public final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sessionReady=true;
            scheduleScan();
            // Unregistering itself makes the wait one-shot; later scans come from onStop.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }
    };

    public static String locationPermissions[] = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    public void onStart() {
        APGLog.logDebug(LogCategory.LOCATION, "Initialize Location Manager");
        super.onStart();
    }

    @Override
    public void onReset() {
       cancelScheduledScan();
    }

    public boolean sessionReady;

    @Override
    public void onStop() {
        if(sessionReady) {
            scheduleScan();
        }
        APGLog.logDebug(LogCategory.LOCATION, "Enter Foreground");
    }

    @Override
    public void onRelease() {
        // Clearing the flag lets the first location of the next scan broadcast LOCATION_RECEIVED
        // again.
        sentLocation=false;
        cancelScheduledScan();
    }


    public LocationConfiguration configuration;

    public ServiceSettings<LocationConfiguration> configStore;

    public LocationScanJob scanJob;

    public boolean sentLocation;

}
