package ch.brivetro.digital.cmpsdk.internal

import android.os.Handler
import android.os.Looper
import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Parses one section of the GVL, as the page's getter returned it (a JSON object, or that object
 * as a JSON string), into items by id; the callback runs on the main thread.
 */
internal class ParseGvlTask(
    private val gvl: Gvl,
    private val jsonString: String,
    private val type: ConsentItemType,
    private val callback: (Map<String, ConsentItem>) -> Unit
) : Runnable {

    override fun run() {
        val items = LinkedHashMap<String, ConsentItem>()
        try {
            var value = JSONTokener(jsonString).nextValue()
            if (value is String) value = JSONTokener(value).nextValue()
            val json = value as? JSONObject ?: JSONObject()
            json.keys().forEach { key ->
                val item = json.getJSONObject(key)
                items[key] = ConsentItem(
                    item.optInt("id", key.toIntOrNull() ?: 0),
                    item.optString("name"),
                    item.optString("description"),
                    item.optString("policyUrl").ifEmpty { null },
                    item.optString("deviceStorageDisclosureUrl").ifEmpty { null }
                )
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Could not parse GVL ${type.value}")
        }
        Handler(Looper.getMainLooper()).post { callback(items) }
    }
}
