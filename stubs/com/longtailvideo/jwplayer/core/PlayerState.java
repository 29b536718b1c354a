// Stand-in for JW Player's PlayerState (com.longtailvideo.jwplayer, not served).
package com.longtailvideo.jwplayer.core;

public enum PlayerState {
    IDLE, BUFFERING, PLAYING, PAUSED, COMPLETE, ERROR
}
