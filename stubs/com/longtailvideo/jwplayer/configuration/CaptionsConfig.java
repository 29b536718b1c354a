// Stand-in for JW Player's CaptionsConfig (com.longtailvideo.jwplayer, not served): caption styling.
package com.longtailvideo.jwplayer.configuration;

public final class CaptionsConfig {
    public final String color;
    public final int fontOpacity;
    public final String backgroundColor;
    public final int backgroundOpacity;
    public final String windowColor;
    public final int windowOpacity;
    public final String fontFamily;
    public final int fontSize;
    public final String edgeStyle;

    private CaptionsConfig(Builder b) {
        color = b.color;
        fontOpacity = b.fontOpacity;
        backgroundColor = b.backgroundColor;
        backgroundOpacity = b.backgroundOpacity;
        windowColor = b.windowColor;
        windowOpacity = b.windowOpacity;
        fontFamily = b.fontFamily;
        fontSize = b.fontSize;
        edgeStyle = b.edgeStyle;
    }

    public static final class Builder {
        private String color;
        private int fontOpacity = 100;
        private String backgroundColor;
        private int backgroundOpacity = 100;
        private String windowColor;
        private int windowOpacity;
        private String fontFamily;
        private int fontSize;
        private String edgeStyle;

        public Builder color(String color) { this.color = color; return this; }
        public Builder fontOpacity(int opacity) { this.fontOpacity = opacity; return this; }
        public Builder backgroundColor(String color) { this.backgroundColor = color; return this; }
        public Builder backgroundOpacity(int opacity) { this.backgroundOpacity = opacity; return this; }
        public Builder windowColor(String color) { this.windowColor = color; return this; }
        public Builder windowOpacity(int opacity) { this.windowOpacity = opacity; return this; }
        public Builder fontFamily(String family) { this.fontFamily = family; return this; }
        public Builder fontSize(int size) { this.fontSize = size; return this; }
        public Builder edgeStyle(String style) { this.edgeStyle = style; return this; }

        public CaptionsConfig build() {
            return new CaptionsConfig(this);
        }
    }
}
