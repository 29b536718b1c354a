// Stand-in for JW Player's ErrorEvent (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.events;

public final class ErrorEvent {
    private final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
