// Stand-in for JW Player's CompleteEvent (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.JWPlayerView;

public final class CompleteEvent {
    private final JWPlayerView player;

    public CompleteEvent(JWPlayerView player) {
        this.player = player;
    }

    public JWPlayerView getPlayer() {
        return player;
    }
}
