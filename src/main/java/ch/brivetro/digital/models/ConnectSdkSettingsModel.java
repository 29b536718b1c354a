package ch.brivetro.digital.models;

import java.util.List;
import java.util.Map;

/**
 * The SDK settings JSON: endpoint URL per configuration name ({topic} is replaced by the event
 * topic), RPC endpoints, whitelisted event properties, and the batch, location and tracking
 * sections (tracking: topic to false switches that topic off).
 */
public class ConnectSdkSettingsModel {
    private Map<String, String> endpoints;
    private Map<String, String> rpcMethods;
    private List<String> whitelistedProps;
    private BatchConfig batch;
    private LocationConfig location;
    private Map<String, Boolean> tracking;

    public Map<String, String> getEndpoints() {
        return endpoints;
    }

    public Map<String, String> getRpcMethods() {
        return rpcMethods;
    }

    public List<String> getWhitelistedProps() {
        return whitelistedProps;
    }

    public BatchConfig getBatch() {
        return batch;
    }

    public LocationConfig getLocation() {
        return location;
    }

    public Map<String, Boolean> getTracking() {
        return tracking;
    }
}
