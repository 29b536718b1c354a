/*
 * An unchecked exception whose toString is its message alone, with an overload that formats the
 * message first.
 */
package ch.brivetro.digital;

import java.util.Locale;

public class BrivetroException extends RuntimeException {

    public BrivetroException() {
    }

    public BrivetroException(String message) {
        super(message);
    }

    /**
     * Formats with Locale.US, so ("x %d", 5) gives "x 5". A single Throwable argument resolves to
     * the (String, Throwable) constructor instead.
     */
    public BrivetroException(String message, Object... args) {
        this(String.format(Locale.US, message, args));
    }

    public BrivetroException(String message, Throwable cause) {
        super(message, cause);
    }

    public BrivetroException(Throwable cause) {
        super(cause);
    }

    /**
     * Omits the class name, and returns null for the no-argument constructor.
     */
    @Override
    public String toString() {
        return this.getMessage();
    }
}
