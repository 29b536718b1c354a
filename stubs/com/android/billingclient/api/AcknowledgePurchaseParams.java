// Stand-in for Play Billing (com.android.billingclient, served by no registry here): acknowledge parameters.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Builds even without a token; Play Billing's build throws then.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
