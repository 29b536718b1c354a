/*
 * Keeps a tracking configuration JSON and two string maps (user tracking parameters and header
 * parameters) in private SharedPreferences, and turns them into TrackRequest objects for a
 * notification. save must succeed before getRequestList can return anything, because
 * getRequestList parses the stored config again on every call rather than caching it. Each
 * tracking-config entry for the notification's track becomes one request, built from the stored
 * header map, the stored user parameters and the entry's own parameter maps. The header and user
 * maps are stored as JSON, and every add or remove reads, changes and rewrites the whole map.
 */
package ch.valneza.unity.push.data.local

import android.content.Context
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.domain.utils.ConfigValidator
import ch.valneza.unity.push.model.NotificationVo
import ch.valneza.unity.push.model.TrackRequest
import ch.valneza.unity.push.model.TrackingConfig
import com.google.gson.reflect.TypeToken
import java.util.TreeMap
import javax.inject.Inject
import timber.log.Timber

@LibraryScope
class TrackingPreferenceUtils @Inject constructor(
    context: Context,
    private val objectConverter: ObjectConverter,
    private val replacer: URLReplacer,
    private val configValidator: ConfigValidator
) {

    /**
     * Lazy, so the preferences file is first opened when it is used, not when the object is
     * constructed.
     */
    private val preference by lazy {
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reads and writes go straight to preferences with no in-memory copy; until something is
     * saved, the value is an empty string.
     */
    private var rawConfig: String
        get() = preference.getString(KEY_JSON_CONFIG, "") ?: ""
        set(value) = preference.savePreference(KEY_JSON_CONFIG, value)

    /**
     * When the validator rejects the JSON, this returns false and the stored config is left as it
     * was; otherwise the old config is overwritten.
     */
    fun save(json: String): Boolean {
        if (!configValidator.isTrackingValid(json)) {
            Timber.d("Invalid Tracking settings json: $json")
            return false
        }
        rawConfig = json
        return true
    }

    fun getRequestList(content: NotificationVo): List<TrackRequest> {

        // Configurations are keyed by "t" followed by the track id
        val conf = objectConverter.fromString(rawConfig, TrackingConfig::class.java)
        // The track id selects the entry, so track 5 looks up "t5". If the map is missing, empty
        // or has no such key, the value is null and an empty list is returned.
        val trackingConfigData = conf?.trackingConfiguration?.takeIf {
            it.isNotEmpty() && it.containsKey("t${content.track}")
        }?.get("t${content.track}")

        val result = mutableListOf<TrackRequest>()
        // Entries with a null or empty urlString are skipped, so the list can be shorter than the
        // configured entries.
        trackingConfigData?.forEach { trackingConfig ->
            if (!trackingConfig.urlString.isNullOrEmpty()) {
                val trackRequest = TrackRequest()

                // When no method is configured, requestType keeps the TrackRequest default.
                trackingConfig.method?.let {
                    trackRequest.requestType = it
                }

                // Header values in the config are filled from the stored header parameters.
                trackRequest.headers =
                    replacer.replaceInDynamicMap(
                        trackingConfig.headers ?: emptyMap(),
                        getHeaderParam()
                    )

                trackRequest.url = replacer.formatUrl(trackingConfig.urlString)
                // Later putAll calls overwrite earlier keys, so the order is user params, then
                // static, then app, then dynamic. If "id" is "a" in user params and "b" in the
                // static map, the request sends "b".
                trackRequest.params.putAll(getUserTrackingParam())
                val staticParametersMap = trackingConfig.staticParametersMap
                if (staticParametersMap != null) {
                    trackRequest.params.putAll(staticParametersMap)
                }
                trackingConfig.appParametersMap?.let {
                    trackRequest.params.putAll(replacer.replaceInMap(it))
                }
                val dynamicParametersMap = trackingConfig.dynamicParametersMap
                if (dynamicParametersMap != null) {
                    trackRequest.params.putAll(
                        replacer.replaceInDynamicMap(
                            dynamicParametersMap,
                            content.dynamicValues
                        )
                    )
                }
                result.add(trackRequest)
            }
        }
        return result
    }

    //region Headers
    private fun getHeaderTrackingParam(): String =
        preference.getString(KEY_HEADER_TRACKING, "") ?: ""

    private fun setHeaderTrackingParam(value: String) {
        preference.savePreference(KEY_HEADER_TRACKING, value)
    }

    /**
     * Returns an empty TreeMap when fromString yields null, so callers can modify the result
     * without a null check.
     */
    private fun getHeaderParam(): TreeMap<String, String> {
        return objectConverter.fromString(
            getHeaderTrackingParam(),
            object : TypeToken<TreeMap<String, String>>() {}.type
        ) ?: TreeMap()
    }

    /**
     * Read, change and rewrite of the whole map; an existing key gets the new value.
     */
    fun addHeaderParam(key: String, value: String) {
        val headerTrackingParam = getHeaderParam()
        headerTrackingParam[key] = value
        setHeaderTrackingParam(objectConverter.toJson(headerTrackingParam))
    }

    fun removeHeaderParam(key: String) {
        val headerTrackingParam = getHeaderParam()
        headerTrackingParam.remove(key)
        setHeaderTrackingParam(objectConverter.toJson(headerTrackingParam))
    }

    /**
     * Stores an empty string rather than removing the preference key.
     */
    fun clearHeaderParam() = setHeaderTrackingParam("")
    //endregion

    //region TrackingParams
    private fun getRawUserTracking(): String =
        preference.getString(KEY_USER_TRACKING, "") ?: ""

    private fun setUserTrackingParam(value: String) {
        preference.savePreference(KEY_USER_TRACKING, value)
    }

    /**
     * Same parsing and fallback as getHeaderParam; the TreeMap keeps keys sorted, so the rewritten
     * JSON is in key order.
     */
    private fun getUserTrackingParam(): TreeMap<String, String> {
        return objectConverter.fromString(
            getRawUserTracking(),
            object : TypeToken<TreeMap<String, String>>() {}.type
        ) ?: TreeMap()
    }

    fun addTrackingParam(key: String, value: String) {
        val userTrackingParam = getUserTrackingParam()
        userTrackingParam[key] = value
        setUserTrackingParam(objectConverter.toJson(userTrackingParam))
    }

    fun removeTrackingParam(key: String) {
        val userTrackingParam = getUserTrackingParam()
        userTrackingParam.remove(key)
        setUserTrackingParam(objectConverter.toJson(userTrackingParam))
    }

    /**
     * Like clearHeaderParam, this stores an empty string instead of removing the key.
     */
    fun clearTrackingParam() = setUserTrackingParam("")
    //endregion

    companion object {
        private const val PREF_FILE_NAME = "TrackingPreferences"
        private const val KEY_JSON_CONFIG = "KEY_JSON_CONFIG"
        private const val KEY_USER_TRACKING = "KEY_USER_TRACKING"
        private const val KEY_HEADER_TRACKING = "KEY_HEADER_TRACKING"
    }
}
