/*
 * Looks up the vendor's disclosure URL in the consent manager on the caller's thread. It then
 * downloads and formats the JSON on one background thread, one request at a time. Each entry of
 * the "disclosures" array becomes one line, and lines are joined with HTML breaks. Any failure,
 * including a vendor without a URL, yields the error string instead. The callback is posted to the
 * main thread.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.providers

import android.content.Context
import android.os.Handler
import android.os.Looper
import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.AndroidResourceProvider
import ch.brivetro.digital.network.OkHttpProvider
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * Fetches a vendor's device storage disclosure (the JSON at its deviceStorageDisclosureUrl) and
 * formats it as HTML lines: identifier, type, max age and domain of each stored item.
 */
internal class DisclosureProvider(
    private val context: Context,
    private val manager: ConsentManager,
    private val resources: AndroidResourceProvider
) {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(vendorId: Int, callback: (String) -> Unit) {
        val url = manager.vendors.firstOrNull { it.id == vendorId }?.deviceStorageDisclosureUrl
        executor.execute {
            val text = try {
                url ?: throw IllegalStateException("no disclosure")
                // Missing fields read as empty strings or 0. For example, identifier "uid", type
                // "cookie", max age 86400 and domain "example.com" give "<b>uid</b> (cookie), max
                // age 86400 s, example.com".
                OkHttpProvider.getInstance().okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val disclosures = JSONObject(response.body!!.string()).getJSONArray("disclosures")
                    (0 until disclosures.length()).joinToString("<br/>") { i ->
                        val item = disclosures.getJSONObject(i)
                        "<b>${item.optString("identifier")}</b> (${item.optString("type")}), " +
                            "max age ${item.optLong("maxAgeSeconds")} s, ${item.optString("domain")}"
                    }
                }
            } catch (e: Exception) {
                resources.getString(R.string.CMP_SDK_Error)
            }
            mainHandler.post { callback(text) }
        }
    }
}
