// Stand-in for AppCenter Analytics (not served): only its class is handed to AppCenter.start.
package com.microsoft.appcenter.analytics;

public final class Analytics {
    private Analytics() {
    }
}
