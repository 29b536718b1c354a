/*
 * Overrides the request methods of RpcMethod so that get and both post variants only log the
 * endpoint. No request is sent and the callback is never invoked.
 */
package ch.brivetro.digital.rpc;

import ch.brivetro.digital.tracking.RequestCallback;
import ch.brivetro.digital.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class RpcMethodEmpty extends RpcMethod {

    public static final String TAG = "RpcMethodEmpty";

    /**
     * RpcSdk passes the unresolved endpoint name here, so the log messages show that name rather
     * than a URL.
     */
    public RpcMethodEmpty(String endPoint) {
        super(endPoint);
    }

    @Override
    public void get(RequestCallback requestCallback) {
        LogUtils.log(TAG, "Trying to call GET request for non exiting endpoint " + endPoint);
    }

    @Override
    public void post(List<Object> params, RequestCallback requestCallback) {
        LogUtils.log(TAG, "Trying to call POST request for exiting endpoint " + endPoint);
    }

    @Override
    public void post(Map<String, Object> params, RequestCallback requestCallback) {
        LogUtils.log(TAG, "Trying to call POST request for non exiting endpoint " + endPoint);
    }
}
