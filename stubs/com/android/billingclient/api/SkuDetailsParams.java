// Stand-in for Play Billing (com.android.billingclient, served by no registry here): product details query.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    private List<String> skus;
    private String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skus;
    }

    public String getSkuType() {
        return type;
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        /**
         * Returns the builder's one object without checking that a type and a list were set, both
         * of which Play Billing requires.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
