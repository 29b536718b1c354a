package ch.dordario.apgconnect.networking;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The values of one event, sent as the payload of a PayloadRequest.
 */
public class EventPayload implements Serializable {
    public final HashMap<String, Object> payloadMap;

    public EventPayload(Map<String, Object> payloadMap) {
        this.payloadMap = new HashMap<>(payloadMap);
    }
}
