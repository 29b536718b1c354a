// Stand-in for comScore's PublisherConfiguration (not served): a publisher id with its labels.
package com.comscore;

import java.util.HashMap;
import java.util.Map;

public final class PublisherConfiguration {
    private final String publisherId;
    private final Map<String, String> persistentLabels;

    private PublisherConfiguration(String publisherId, Map<String, String> persistentLabels) {
        this.publisherId = publisherId;
        this.persistentLabels = persistentLabels;
    }

    public static final class Builder {
        private String publisherId;
        private final Map<String, String> labels = new HashMap<>();

        public Builder publisherId(String id) {
            publisherId = id;
            return this;
        }

        public Builder persistentLabels(Map<String, String> persistentLabels) {
            labels.putAll(persistentLabels);
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(publisherId, new HashMap<>(labels));
        }
    }
}
