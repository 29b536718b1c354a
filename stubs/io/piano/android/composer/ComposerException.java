/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer;

public class ComposerException extends RuntimeException {
    public ComposerException(String message) {
        super(message);
    }
}
