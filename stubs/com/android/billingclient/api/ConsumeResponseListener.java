// Stand-in for Play Billing (com.android.billingclient, served by no registry here): listener.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
