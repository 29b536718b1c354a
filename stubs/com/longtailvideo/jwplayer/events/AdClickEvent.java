// Stand-in for JW Player's AdClickEvent (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.JWPlayerView;

public final class AdClickEvent {
    private final JWPlayerView player;

    public AdClickEvent(JWPlayerView player) {
        this.player = player;
    }

    public JWPlayerView getPlayer() {
        return player;
    }
}
