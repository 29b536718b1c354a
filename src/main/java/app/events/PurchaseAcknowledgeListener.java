/*
 * Two shared, stateless instances serve as callbacks: one logs the response code and debug message
 * of a purchase acknowledgement, and the other logs the installation ID delivered when a task
 * succeeds. Neither callback changes any state.
 */
package app.events;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.Logging;

import timber.log.Timber;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener,
        OnSuccessListener {

    public final static PurchaseAcknowledgeListener acknowledgeListener = new PurchaseAcknowledgeListener();
    public final static PurchaseAcknowledgeListener successListener = new PurchaseAcknowledgeListener();

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Timber.i("acknowledgePurchase: " + billingResult.getResponseCode() + " "
                + billingResult.getDebugMessage());
    }

    @Override
    public void onSuccess(Object authResult) {
        // The success result must be a String, or the cast throws ClassCastException.
        String installationId = (String) authResult;
        Logging.logi("Starting InAppMessaging runtime with Installation ID " + installationId);
    }
}
