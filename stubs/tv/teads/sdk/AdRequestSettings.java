// Stand-in for Teads request settings (tv.teads.sdk, not served).
package tv.teads.sdk;

/**
 * Keeps only the page slot URL its builder gets.
 */
public final class AdRequestSettings {
    public final String pageSlotUrl;

    private AdRequestSettings(String pageSlotUrl) {
        this.pageSlotUrl = pageSlotUrl;
    }

    public static final class Builder {
        private String pageSlotUrl = "";

        public Builder pageSlotUrl(String url) {
            pageSlotUrl = url;
            return this;
        }

        public AdRequestSettings build() {
            return new AdRequestSettings(pageSlotUrl);
        }
    }
}
