// Stand-in for JW Player's AdRequestEvent (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.JWPlayerView;

public final class AdRequestEvent {
    private final JWPlayerView player;

    public AdRequestEvent(JWPlayerView player) {
        this.player = player;
    }

    public JWPlayerView getPlayer() {
        return player;
    }
}
