// Stand-in for JW Player's LogoConfig (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.configuration;

public final class LogoConfig {
    public final String file;
    public final String link;
    public final boolean hide;
    public final String position;

    private LogoConfig(Builder builder) {
        file = builder.file;
        link = builder.link;
        hide = builder.hide;
        position = builder.position;
    }

    public static final class Builder {
        private String file;
        private String link;
        private boolean hide;
        private String position;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder hide(Boolean hide) {
            this.hide = Boolean.TRUE.equals(hide);
            return this;
        }

        public Builder position(String position) {
            this.position = position;
            return this;
        }

        public LogoConfig build() {
            return new LogoConfig(this);
        }
    }
}
