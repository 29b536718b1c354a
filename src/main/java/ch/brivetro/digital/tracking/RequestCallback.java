package ch.brivetro.digital.tracking;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This abstract class gives you the possibility to overwrite the callbacks
 * of any async or sync request implementation.
 *
 * Since we do not know how much information you need to retrieve from a
 * finished request, we leave it up to the implementing classes and objects
 * which callbacks you implement. This class has no abstract method definitions,
 * hence <i>pick what you need</i>.
 */
public abstract class RequestCallback {

    /**
     * Callback gets called upon a request being completed.
     *
     * @param response This is the HTTP response object that is returned when a request gets executed.
     */
    public void onCompleted(final Response response) {
        // implementing classes choose if they need this method
    }

    /**
     * Callback gets called after a JSON string is unmarshalled into a JSONArray object.
     *
     * @param jsonArray This is the JSONArray construct the raw response body is unmarshalled to.
     */
    public void onCompleteUnmarshallJSONArray(final JSONArray jsonArray) {
        // implementing classes choose if they need this method
    }

    /**
     * Callback gets called after a JSON string is unmarshalled into a JSONObject object.
     *
     * @param jsonObject This is the JSONObject construct the raw response body is unmarshalled to.
     */
    public void onCompleteUnmarshallJSONObject(final JSONObject jsonObject) {
        // implementing classes choose if they need this method
    }
}
