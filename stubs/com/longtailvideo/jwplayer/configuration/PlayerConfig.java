// Stand-in for JW Player's PlayerConfig (com.longtailvideo.jwplayer, not served): what to play and
// how it looks.
package com.longtailvideo.jwplayer.configuration;

/**
 * Holds only file, autostart, captions and logo; the SDK's PlayerConfig also carries playlists,
 * advertising and more.
 */
public final class PlayerConfig {
    public final String file;
    public final boolean autostart;
    public final CaptionsConfig captionsConfig;
    public final LogoConfig logoConfig;

    private PlayerConfig(Builder b) {
        file = b.file;
        autostart = b.autostart;
        captionsConfig = b.captionsConfig;
        logoConfig = b.logoConfig;
    }

    public static final class Builder {
        private String file;
        private boolean autostart;
        private CaptionsConfig captionsConfig;
        private LogoConfig logoConfig;

        public Builder file(String file) { this.file = file; return this; }
        public Builder autostart(boolean autostart) { this.autostart = autostart; return this; }
        public Builder captionsConfig(CaptionsConfig config) { this.captionsConfig = config; return this; }
        public Builder logoConfig(LogoConfig config) { this.logoConfig = config; return this; }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
