// Stand-in for comScore's UsagePropertiesAutoUpdateMode (not served).
package com.comscore;

public enum UsagePropertiesAutoUpdateMode {
    FOREGROUND_ONLY,
    FOREGROUND_AND_BACKGROUND,
    DISABLED
}
