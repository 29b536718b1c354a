/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps four request fields; the SDK's ExperienceRequest builder also takes others, such as the
 * page url.
 */
public final class ExperienceRequest {
    public final boolean debug;
    public final List<String> tags;
    public final Map<String, String> customVariables;
    public final String referer;

    private ExperienceRequest(Builder builder) {
        debug = builder.debug;
        tags = builder.tags;
        customVariables = builder.customVariables;
        referer = builder.referer;
    }

    public static final class Builder {
        private boolean debug;
        private final List<String> tags = new ArrayList<>();
        private final Map<String, String> customVariables = new HashMap<>();
        private String referer;

        public Builder debug(boolean debug) { this.debug = debug; return this; }
        public Builder tags(List<String> tags) { this.tags.addAll(tags); return this; }
        public Builder setCustomVariables(Map<String, String> variables) { customVariables.putAll(variables); return this; }
        public Builder referer(String referer) { this.referer = referer; return this; }
        public ExperienceRequest build() { return new ExperienceRequest(this); }
    }
}
