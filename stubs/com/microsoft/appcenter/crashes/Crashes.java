// Stand-in for AppCenter Crashes (not served): a crash reporting service, so tracked errors reach
// no server; they are dropped.
package com.microsoft.appcenter.crashes;

import java.util.Map;

public final class Crashes {
    private Crashes() {
    }

    public static void trackError(Throwable throwable, Map<String, String> properties, Iterable<?> attachments) {
    }
}
