// Stand-in for Teads placement settings (tv.teads.sdk, not served).
package tv.teads.sdk;

/**
 * Carries only a debug flag, false until enableDebug.
 */
public final class AdPlacementSettings {
    public final boolean debug;

    private AdPlacementSettings(boolean debug) {
        this.debug = debug;
    }

    public static final class Builder {
        private boolean debug;

        public Builder enableDebug() {
            debug = true;
            return this;
        }

        public AdPlacementSettings build() {
            return new AdPlacementSettings(debug);
        }
    }
}
