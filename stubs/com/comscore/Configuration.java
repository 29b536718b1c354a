// Stand-in for comScore's Configuration (not served): holds the publisher clients and settings.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private String applicationName;
    private UsagePropertiesAutoUpdateMode autoUpdateMode = UsagePropertiesAutoUpdateMode.FOREGROUND_ONLY;

    Configuration() {
    }

    public synchronized void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public synchronized void setApplicationName(String name) {
        applicationName = name;
    }

    public synchronized void setUsagePropertiesAutoUpdateMode(UsagePropertiesAutoUpdateMode mode) {
        autoUpdateMode = mode;
    }
}
