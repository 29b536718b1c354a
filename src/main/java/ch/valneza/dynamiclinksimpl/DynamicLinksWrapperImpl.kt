package ch.valneza.dynamiclinksimpl

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Reads the deep link a dynamic link carries. A long dynamic link names it in its "link"
 * parameter; a short one would need the dynamic links service, which this build doesn't reach,
 * so it gives null, as does an intent with no dynamic link.
 */
class DynamicLinksWrapperImpl {

    fun getDeepLink(activity: Activity, intent: Intent, callback: (Uri?) -> Unit) {
        val data = intent.data
        val link = if (data != null && !data.isOpaque && data.host?.endsWith(DYNAMIC_LINK_DOMAIN) == true) {
            data.getQueryParameter("link")?.let(Uri::parse)
        } else {
            null
        }
        callback(link)
    }

    companion object {
        const val DYNAMIC_LINK_DOMAIN = ".page.link"
    }
}
