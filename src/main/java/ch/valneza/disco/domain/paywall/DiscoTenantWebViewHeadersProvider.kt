/*
 * Supplies web view headers from the optional Piano helper. With no helper injected, it returns
 * null rather than an empty map.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import javax.inject.Inject

class DiscoTenantWebViewHeadersProvider  @Inject constructor(
    val pianoWebViewUtils: PianoWebViewUtils?
) : TenantWebViewHeadersProvider {
    override fun getHeadersMap(): Map<String, String>? {
       return pianoWebViewUtils?.getPianoWebViewHeaders()
    }
}
