/*
 * Builds a Caption from either a bare JSON string or an object with text and elements fields, for
 * use as a Gson deserializer. Parsing errors are printed and swallowed, so callers always get a
 * Caption, possibly with only the fields that were set before the failure.
 */
package ch.valneza.unitysdk.data.repository.json

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitysdk.config.EndpointConfigUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CaptionDeserializer(private val endpointConfigUtils: EndpointConfigUtils) : JsonDeserializer<Caption> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Caption {

        // Starts from an empty caption carrying the configured full website URL, which is what is
        // returned when the JSON is null or is neither a string nor an object.
        val caption = Caption(null, null, endpointConfigUtils.fullWebSiteEnvUrl)

        try {

            if (json?.isJsonPrimitive == true && json.asJsonPrimitive.isString) {

                caption.apply {

                    text = json.asString
                }

            } else if (json?.isJsonObject == true) {

                val jsonObject = json.asJsonObject
                caption.apply {

                    text = jsonObject.get("text").asString

                    elements = context?.deserializeList(jsonObject.getAsJsonArray("elements"))
                }
            }
        } catch (e: Throwable) {

            e.printStackTrace()
        }

        return caption
    }

    // Keeps the generic element type of the expected list for Gson
    private inline fun <reified T> JsonDeserializationContext.deserializeList(json: JsonElement?): T =
        deserialize(json, object : TypeToken<T>() {}.type)
}
