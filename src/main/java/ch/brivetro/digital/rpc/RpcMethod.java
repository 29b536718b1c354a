package ch.brivetro.digital.rpc;

import android.os.AsyncTask;
import android.util.Log;

import ch.brivetro.digital.tracking.Request;
import ch.brivetro.digital.tracking.RequestCallback;
import ch.brivetro.digital.utils.Tuple2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Encapsulate and wraps a JSON REST Method to be called asynchronously.
 */
public class RpcMethod {

	public static final String TAG = "RpcMethod";

	public Map<String, String> headers = new HashMap<>();
	public String endPoint;

	public RpcMethod(String endPoint){
		this.endPoint = endPoint;
	}

	/**
	 * Passes the parsed response body to the request callback, if any
	 * @param responseBody
	 */
	private void handleResponse(String responseBody, RequestCallback requestCallback){
		if(requestCallback != null) {
			// Object parsing is tried first, and array parsing only if that fails. A body that
			// parses as neither, including the null left by a failed request, is only logged, and
			// the callback receives no call.
			Tuple2<JSONObject, JSONArray> tuple2 = objectOrArray(responseBody);
			JSONObject response = tuple2.getT1();
			JSONArray responseArray = tuple2.getT2();
			if (response != null) {
				requestCallback.onCompleteUnmarshallJSONObject(response);
			} else if (responseArray != null) {
				requestCallback.onCompleteUnmarshallJSONArray(responseArray);
			} else {
				Log.e(TAG, "Unsupported response type! Response: " + responseBody);
			}
		}
	}

	/**
	 * From the response in parameter, defines if the JSON has an array of JSONObjects or a single JSONObject
	 */
	private Tuple2<JSONObject, JSONArray> objectOrArray(String json){

		// We are interested in what is returned by the server: object or array ? Not on the method call
		JSONObject obj = toJSONObject(json);
		if(obj == null) {
			return new Tuple2<>(null, toJSONArray(json));
		}else {
			return new Tuple2<>(obj, null);
		}
	}

	/**
	 * Transform the json string to a JSONArray and returns <code>null</code> in error
	 */
	private JSONArray toJSONArray(String json){
		try {
			return new JSONArray(json);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Transform the json string to a JSONObject and returns <code>null</code> in error
	 */
	private JSONObject toJSONObject(String json){
		try {
			return new JSONObject(json);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Add a header param to the method
	 */
	public RpcMethod addHeader(String key, String value) {
		headers.put(key, value);
		return this;
	}

	/**
	 * From the map in parameter adds all query params to the current object
	 */
	public RpcMethod addQueryParams(Map<String, String> params) {
		if (params != null && params.size() != 0) {
			// A "?" is always appended, so endPoint must not already carry a query string. For
			// example, {a=1, b=2} on "/x" gives "/x?a=1&b=2" in map key order. Keys and values are
			// inserted as given, and the trailing "&" is cut.
			endPoint += "?";
			for (String key : params.keySet()) {
				String value =  params.get(key);
				endPoint = endPoint + key + "=" + value + "&";
			}
			endPoint = endPoint.substring(0, endPoint.length() - 1);
		}
		return this;
	}


	/**
	 * From the map in parameter replace all params in url with the related values
	 */
	public RpcMethod replaceUrlParams(Map<String, String> urlParams) {
		if (urlParams != null && urlParams.size() != 0){
			for (String key : urlParams.keySet()) {
				String value =  urlParams.get(key);
				// Every occurrence of the key text is replaced as a plain substring. Keys are
				// applied in map iteration order, so the result for overlapping keys depends on
				// that order.
				endPoint = endPoint.replace(key, value);
			}
		}
		return this;
	}

	/**
	 * Issues a GET request asynchronously.
	 */
	public void get(final RequestCallback requestCallback) {
		// Headers added with addHeader are not attached to GET requests.
		final Request restCallback = Request.get(requestCallback, endPoint);

		ServiceCallAsyncTask<Void, Void> task = new ServiceCallAsyncTask<>(restCallback, requestCallback);
		// execute() follows AsyncTask rules: the request runs on a background thread and the
		// callback runs on the UI thread.
		task.execute();
	}


	/**
	 * Issues a POST request asynchronously with a JSON payload.
	 */
	public void post(final Map<String, Object> params, final RequestCallback requestCallback) {
		final Request restCallback = Request.post(params, requestCallback, endPoint);
		// The same map is assigned, not a copy.
		restCallback.headers = headers;
		restCallback.mediaType = Request.MEDIA_TYPE_APPLICATION_JSON;
		ServiceCallAsyncTask<Void, Void> task = new ServiceCallAsyncTask<>(restCallback, requestCallback);
		task.execute();

	}

	/**
	 * Issues a POST request asynchronously with a JSON payload.
	 */
	public void post(final List<Object> params, final RequestCallback requestCallback) {
		final Request restCallback = Request.post(params, requestCallback, endPoint);
		restCallback.mediaType = Request.MEDIA_TYPE_APPLICATION_JSON;
		restCallback.headers = headers;
		ServiceCallAsyncTask<Void, Void> task = new ServiceCallAsyncTask<>(restCallback, requestCallback);
		task.execute();
	}


	/**
	 * Implementation of @see AsyncTask which runs the request and hands its result to the @see RequestCallback.
	 * Errors are logged and lead to a <code>null</code> response body.
	 * @param <Params>
	 * @param <Progress>
	 */
	public class ServiceCallAsyncTask<Params, Progress> extends AsyncTask<Params, Progress, String> {
		public Request request;
		public RequestCallback requestCallback;

		public ServiceCallAsyncTask(final Request request, final RequestCallback requestCallback){
			this.request = request;
			this.requestCallback = requestCallback;
		}
		@Override
		public String doInBackground(Params... uris) {
			try {
				return request.runSync().body().string();
			} catch (Exception e) {
				Log.e(TAG, "Can not execute GET request for endpoint " + endPoint, e);
				return null;
			}
		}

		@Override
		public void onPostExecute(String json) {
			handleResponse(json, requestCallback);
		}
	}
}
