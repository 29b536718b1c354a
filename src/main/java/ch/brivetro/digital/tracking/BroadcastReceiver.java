/*
 * Exchanges IDs with other installed apps that register a receiver for a shared broadcast action.
 * sendClientRefBroadcast builds an intent carrying this app's ID, a user ID and the sender
 * package. sendImplicitBroadcast delivers an explicit copy to each matching receiver outside this
 * package: either to one named package, or to every package not yet in the AppIdMap package map.
 * onReceive stores what it gets in AppIdMap. It then answers a first message with this app's
 * client reference, flagged as a reply so that the exchange ends after one round trip.
 */
package ch.brivetro.digital.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.NeighboursManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends and receives application ID information between apps.
 */
public class BroadcastReceiver extends android.content.BroadcastReceiver {
    private final static String TAG = BroadcastReceiver.class.getCanonicalName();

    /**
     * Setting the component makes each copy an explicit broadcast addressed to one receiver class.
     */
    private static void sendBroadcastTo(Context context, Intent intent, String packageName, String activityName) {
        intent.setComponent(new ComponentName(packageName, activityName));
        context.sendBroadcast(intent);
    }

    /**
     * A null forTheApp means broadcast to every neighbour with is_send_back false; a package name
     * means a reply to that app only.
     */
    public synchronized static void sendClientRefBroadcast(String priorBeagleId, String forTheApp) {
        if (priorBeagleId == null) {
            return;
        }

        final Intent intent = new Intent();
        final String appId = BeagleNative.getApplicationIdAndroid();
        intent.setAction("ch.brivetro.digital.intent.action.ID_BROADCAST");
        intent.putExtra("userid", priorBeagleId);
        intent.putExtra("appid", appId);
        intent.putExtra("sender_package_name", BeagleNative.getContext().getPackageName());
        intent.putExtra("is_send_back", forTheApp != null);
        LogUtils.log(TAG, appId + " SENDS " + priorBeagleId);
        sendImplicitBroadcast(BeagleNative.getContext(), intent, forTheApp, priorBeagleId);
    }

    private static synchronized void sendImplicitBroadcast(Context ctx, Intent intent, String packageNameToSend, String beagleId) {
        PackageManager pm = ctx.getPackageManager();
        AppIdMap cachedAppIdList = null;
        // Only needed when broadcasting to all neighbours
        if (packageNameToSend == null) {
            cachedAppIdList = AppIdMap.read();
        }

        final NeighboursManagerImpl db = NeighboursManagerImpl.getInstance();

        // The receivers are queried twice; the second result is the one iterated.
        if (pm.queryBroadcastReceivers(intent, 0) == null) {
            return;
        }
        List<ResolveInfo> matches = Collections.synchronizedList(pm.queryBroadcastReceivers(intent, 0));
        // Every matching package, this app's own included, is mapped to the same user ID and
        // passed to NeighboursManagerImpl after the loop.
        ConcurrentHashMap<String, String> neighboursApplications = new ConcurrentHashMap<>();
        // For every result found
        for (final ResolveInfo resolveInfo : matches) {
            final String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            neighboursApplications.put(packageName, beagleId);
            // Avoid our own package
            if (!ctx.getPackageName().equals(packageName)) {
                // Each target gets its own copy, so setting its component does not change the
                // shared intent.
                Intent newIntent = new Intent(intent);
                String activityName = resolveInfo.activityInfo.name;
                if (packageNameToSend != null) {
                    if (packageNameToSend.equals(packageName)) {
                        sendBroadcastTo(ctx, newIntent, packageName, activityName);
                    }
                } else if (!cachedAppIdList.getNewMap().containsKey(packageName)) {
                    sendBroadcastTo(ctx, newIntent, packageName, activityName);
                }
            }
        }
        db.setNeighboursApplication(neighboursApplications);
    }

    @Override
    public void onReceive(Context context0, Intent intent) {
        try {
            final Context context = context0.getApplicationContext();

            if ((context == null) || (intent == null)) {
                return;
            }

            Bundle extras = intent.getExtras();
            if (extras == null) {
            /* doesn't look like an action we're supposed to handle */
                return;
            }

            // A BrivetroException leaves appId null, and then the own-message check below can
            // never match.
            String appId = null;
            try {
                appId = BeagleNative.getApplicationIdAndroid();
            } catch (final BrivetroException x) {
            }

            String remoteAppId = intent.getExtras().getString("appid");
            if ((appId != null) && appId.equals(remoteAppId)) {
                /* pretty good indication of my own message */
                return;
            }

            final String beagleId = intent.getExtras().getString("userid");
            // This overload reads without pruning uninstalled packages.
            final AppIdMap cachedAppIdList = AppIdMap.read(context);
            // Messages that name a sender package go into the package map, and only that map is
            // written. Messages without one go into the older map, keyed by the remote app ID, and
            // both maps are written.
            if (intent.getExtras().containsKey("sender_package_name")){
                String packageName = intent.getExtras().getString("sender_package_name");
                if (packageName != null) {
                    cachedAppIdList.add(packageName, remoteAppId, beagleId);
                }
                AppIdMap.write(context, cachedAppIdList, false);
            }
            else{
                cachedAppIdList.add(remoteAppId, beagleId);
                AppIdMap.write(context, cachedAppIdList, true);
            }
            LogUtils.log(TAG, appId + " RECEIVES " + remoteAppId + "<--->"
                    + beagleId);

            if (intent.getExtras().containsKey("sender_package_name")) {
                String packageNameOfTheAppThatSendBroadcast = intent.getExtras().getString("sender_package_name");
                // Only first messages get an answer. Example: A sends with is_send_back false; B
                // stores A's ID and replies with true; A stores B's ID and stops.
                if (!intent.getExtras().getBoolean("is_send_back")) {
                    String clientRef = BeagleNative.getClientRef();
                    // A null client reference makes sendClientRefBroadcast return without sending.
                    sendClientRefBroadcast(clientRef,
                           packageNameOfTheAppThatSendBroadcast);
                }
            }
        } catch (final Exception ignore) {
            /* don't actually do anything, just hide non-fatal exceptions */
        }
    }
}
