/*
 * Pairs an optional position index with an optional raw Gson JSON object.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.JsonObject

data class MultiLanguageInfoboxConfig(var index: Int?, var element: JsonObject?)
