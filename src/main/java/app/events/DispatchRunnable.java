/*
 * Carries two untyped arguments and an integer selector in one Runnable, so several unrelated
 * deferred actions share a class: consuming a billing purchase, deleting a Firebase messaging
 * registration, reporting removed DRM keys and reporting a download preparation error. run() casts
 * the arguments by kind, so callers must pair each kind with the matching argument types or run()
 * throws ClassCastException.
 */
package app.events;

import android.content.SharedPreferences;
import android.os.Bundle;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.ConsumeParams;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.Objects;

import tv.teads.android.exoplayer2.drm.DrmSessionEventListener;
import tv.teads.android.exoplayer2.offline.DownloadHelper;
import tv.teads.android.exoplayer2.util.Assertions;

import messaging.ConfigHelper;
import messaging.RequestExecutor;

public final class DispatchRunnable implements Runnable {

    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run(); 0, 1 and 2 have their own cases and every other value takes the
     * download error branch.
     */
    public final int kind;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                var manager = (MswBillingManagerImpl) this.first;
                var purchaseToken = (String) this.second;
                Objects.requireNonNull(manager);
                var consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                // The consume result returns through ListenerAdapter, whose onConsumeResponse
                // hands the token and response code to the manager's billingUpdatesListener.
                manager.billingClient.consumeAsync(consumeParams, new ListenerAdapter(manager, 0));
                break;
            }
            case 1: {
                var firebaseMessaging = (FirebaseMessaging) first;
                var taskCompletionSource = (TaskCompletionSource) second;

                Objects.requireNonNull(firebaseMessaging);
                try {
                    RequestExecutor requestExecutor = firebaseMessaging.e;
                    Objects.requireNonNull(requestExecutor);
                    Bundle bundle = new Bundle();
                    bundle.putString("delete", "1");
                    // Sends a request with delete=1 for the sender ID under scope "*" and blocks
                    // in Tasks.await until it finishes; Tasks.await throws when called on the main
                    // thread, so this kind must run on a background thread.
                    Tasks.await(requestExecutor.extractResponse(requestExecutor.startRequest(ConfigHelper.getSenderId(requestExecutor.app), "*", bundle)));
                    com.google.firebase.messaging.c_2 store = FirebaseMessaging.c(firebaseMessaging.d);
                    String subtype = firebaseMessaging.d();
                    String senderId = ConfigHelper.getSenderId(firebaseMessaging.a);
                    // The key is removed and committed while the store's lock is held; commit()
                    // writes synchronously, so the entry is gone before the task is completed.
                    synchronized (store) {
                        String key = store.a(subtype, senderId);
                        SharedPreferences.Editor edit = store.a.edit();
                        edit.remove(key);
                        edit.commit();
                    }

                    taskCompletionSource.setResult(null);
                } catch (Exception e) {
                    // Any failure, including one from the awaited request, fails the task instead
                    // of escaping run().
                    taskCompletionSource.setException(e);
                }
                break;
            }
            case 2: {var eventDispatcher = (DrmSessionEventListener.EventDispatcher) first;
                var drmSessionEventListener = (DrmSessionEventListener) second;
                drmSessionEventListener.onDrmKeysRemoved(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                break;
            }
            default: {var downloadH = (DownloadHelper) first;
                var iOException = (IOException) second;
                Assertions.checkNotNull(downloadH.i).onPrepareError(downloadH, iOException);
                break;
            }

        }
    }

}
