package ch.valneza.unity.piano.api;

import androidx.annotation.Nullable;

/** What the Piano library asks of the app's state. */
public interface PianoAppStatusListener {
    @Nullable
    String getGAClientId();

    boolean isDarkModeEnabled();
}
