// Stand-in for JW Player's SetupErrorEvent (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.events;

public final class SetupErrorEvent {
    private final String message;

    public SetupErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
