// Stand-in for JW Player's AdPlayEvent (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.JWPlayerView;

public final class AdPlayEvent {
    private final JWPlayerView player;

    public AdPlayEvent(JWPlayerView player) {
        this.player = player;
    }

    public JWPlayerView getPlayer() {
        return player;
    }
}
