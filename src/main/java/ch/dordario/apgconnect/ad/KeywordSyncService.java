/*
 * Schedules keyword synchronization in response to location events. onStart loads the keyword
 * configuration, copies its delays into the receiver and registers the receiver for the
 * LOCATION_RECEIVED local broadcast. Each such broadcast posts the shared sync runnable once per
 * configured delay on the manager's handler, and each run enqueues a NetworkService job. onRelease
 * unregisters the receiver, drops pending runs and clears the stored keywords; onStop registers
 * the receiver again and also clears them.
 */
package ch.dordario.apgconnect.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.dordario.apgconnect.BaseManager;
import ch.dordario.apgconnect.utils.APGLog;
import ch.dordario.apgconnect.utils.APGLog.LogCategory;
import ch.dordario.apgconnect.storage.ConfigurationListener;
import ch.dordario.apgconnect.storage.KeywordSaver;
import ch.dordario.apgconnect.storage.ServiceSettings;
import ch.dordario.apgconnect.storage.SettingsManager;
import ch.dordario.apgconnect.networking.KeywordConfiguration;
import ch.dordario.apgconnect.networking.NetworkService;

import java.util.Collections;

public class KeywordSyncService extends BaseManager implements ConfigurationListener<KeywordConfiguration> {
    public ServiceSettings<KeywordConfiguration> configStore;
    public DelayReceiver delayReceiver = new DelayReceiver();

    /**
     * Delays are milliseconds as given to postDelayed, so delays {0, 30000} turn one broadcast
     * into two syncs, one at once and one 30 s later.
     */
    public class DelayReceiver extends BroadcastReceiver {
        public Integer[] delays;

        @Override
        public void onReceive(Context context, Intent intent) {
            APGLog.logDebug(LogCategory.SYSTEM, "RECEIVED LOCATION NOTIFICATION");
            for(Integer i : delays) {
                getHandler().postDelayed(syncRunnable, i);
            }
        }
    }

    public KeywordSyncService(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public void onStop() {
        // Registered again on each return to the foreground, as onRelease unregisters it.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(delayReceiver);
        // Unregistering first keeps at most one registration, so a broadcast is handled once and
        // each delay is posted once.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(delayReceiver, new IntentFilter("ch.apgsa.apgconnect.location.LOCATION_RECEIVED"));
        new KeywordSaver(getContext()).updateKeywords(Collections.emptySet());
    }

    @Override
    public void onRelease() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(delayReceiver);
        getHandler().removeCallbacks(syncRunnable);
        new KeywordSaver(getContext()).updateKeywords(Collections.emptySet());
    }

    /**
     * One shared instance, so that removeCallbacks in onRelease drops every pending
     * posting of it at once.
     */
    public Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            APGLog.logDebug(LogCategory.NETWORKING, "synchronize keywords");
            Intent serviceIntent = new Intent(getContext(), NetworkService.class);
            // NetworkService receives this extra with the work, and job id 1000 is the id passed
            // to JobIntentService.enqueueWork for it.
            serviceIntent.putExtra("networkCallType", 1);
            JobIntentService.enqueueWork(getContext(), NetworkService.class, 1000, serviceIntent);
        }
    };

    @Override
    public void onConfigured(KeywordConfiguration configuration) {
        // Called from onStart and by configStore as its listener, so new delays apply to the next
        // broadcast without registering the receiver again.
        delayReceiver.delays = configuration.getDelays();
    }

    @Override
    public void onStart() {
        super.onStart();
        configStore = new SettingsManager(getContext()).getKeywordSettings();
        configStore.setListener(this);
        // Delays are set before the receiver is registered on the next line, so no broadcast can
        // arrive while delays is unset.
        onConfigured(configStore.load());
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(delayReceiver, new IntentFilter("ch.apgsa.apgconnect.location.LOCATION_RECEIVED"));
    }
}
