package ch.brivetro.digital.rpc;

import ch.brivetro.digital.BeagleNative;

public class RpcSdk {

	private static final String TAG = "RpcSdk";


	private RpcSdk(){}

	/**
	 * Create a @see RpcMethod for the endpoint URL resolved by BeagleNative,
	 * or a @see RpcMethodEmpty when no URL is known for the endpoint
	 */
	public static RpcMethod createRpcMethod(String endpoint) {
		// A null result means no URL is known. The unresolved name then becomes the endPoint, used
		// only in log messages.
		String rpcEndpoint = BeagleNative.getRpcsEndpointUrl(endpoint);
		if (rpcEndpoint == null) {
			return new RpcMethodEmpty(endpoint);
		}else{
			return new RpcMethod(rpcEndpoint);
		}
	}
}
