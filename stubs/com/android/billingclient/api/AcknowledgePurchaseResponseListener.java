// Stand-in for Play Billing (com.android.billingclient, served by no registry here): listener.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
