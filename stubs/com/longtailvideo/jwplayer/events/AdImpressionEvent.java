// Stand-in for JW Player's AdImpressionEvent (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.JWPlayerView;

public final class AdImpressionEvent {
    private final JWPlayerView player;

    public AdImpressionEvent(JWPlayerView player) {
        this.player = player;
    }

    public JWPlayerView getPlayer() {
        return player;
    }
}
