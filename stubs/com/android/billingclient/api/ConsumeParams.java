// Stand-in for Play Billing (com.android.billingclient, served by no registry here): consume parameters.
package com.android.billingclient.api;

public final class ConsumeParams {
    private String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Hands out the builder's one object without checks, so later setters change params
         * already built; Play Billing builds a new object and rejects a missing token.
         */
        public ConsumeParams build() {
            return params;
        }
    }
}
