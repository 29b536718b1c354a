// Stand-in for Parse.ly's Android SDK (not served by any registry here): the callback that
// receives the parameters of each tracked event.
package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import java.util.Map;

public interface ParamsCallback {
    void trackingParams(Map<String, Object> params);
}
