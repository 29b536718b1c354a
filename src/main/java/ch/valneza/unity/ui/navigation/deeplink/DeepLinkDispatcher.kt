/*
 * Routes a deep-link string to the injected handlers in the set's iteration order, stopping at the
 * first one that reports it handled the link.
 */
package ch.valneza.unity.ui.navigation.deeplink

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import javax.inject.Inject

class DeepLinkDispatcher @Inject constructor(private val handlers: Set<@JvmSuppressWildcards DeepLinkHandler>) {

    fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uriString: String?,
        callback: () -> Unit,
        ignoreDispatchersClasses: Set<String>? = null
    ): Boolean {
        if (uriString.isNullOrBlank()) return false
        val dpUri = Uri.parse(uriString)
        for (h in handlers) {
            // Handlers are skipped by fully qualified class name, so a caller can exclude specific
            // handlers from one dispatch.
            if (ignoreDispatchersClasses?.contains(h.javaClass.name) == true) continue

            if (h.handleUri(navigator, context, dpUri, callback)) {
                return true
            }
        }
        return false
    }

}
