package ch.brivetro.digital.models;

/**
 * A neighbour app's BeagleNative id with the client reference it announced.
 */
public class AppIdModel {
    private final String appId;
    private final String clientRef;

    public AppIdModel(String appId, String clientRef) {
        this.appId = appId;
        this.clientRef = clientRef;
    }

    public String getBeagleNativeId() {
        return appId;
    }

    public String getClientRef() {
        return clientRef;
    }
}
