/* Stand-in for TrueTime (com.instacart.library.truetime, not served by any registry here): the NTP
 * sync would reach a fixed outside time server, so initialize() fails and callers keep the device clock. */
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private static Date syncedAt;

    public static TrueTime build() {
        return new TrueTime();
    }

    public static boolean isInitialized() {
        return syncedAt != null;
    }

    public static Date now() {
        if (syncedAt == null) throw new IllegalStateException("TrueTime was not initialized");
        return new Date();
    }

    public TrueTime withNtpHost(String host) {
        return this;
    }

    public TrueTime withLoggingEnabled(boolean enabled) {
        return this;
    }

    public TrueTime withConnectionTimeout(int timeoutMillis) {
        return this;
    }

    public void initialize() throws IOException {
        throw new IOException("no network time server reachable");
    }
}
