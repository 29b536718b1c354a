/*
 * Stores the opt-in ids as one JSON string in DiscoPreferences.subscribedNLJson, converted by
 * ObjectToStringConverter; saveNSSubscription reads the list, appends a new id and writes it back.
 */
package ch.valneza.disco.misc.utils

import android.app.Activity
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import javax.inject.Inject

/**
 * The newsletter opt-in ids this device subscribed to while not logged in (a logged-in user's
 * opt-ins come with the login), kept as JSON in the preferences.
 */
class NewsLetterSubscriptionsManager @Inject constructor(
    private val activity: Activity,
    private val objectToStringConverter: ObjectToStringConverter,
    private val discoPreferences: DiscoPreferences,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val loginController: OIDCLoginController,
    private val applicationStateManager: ApplicationStateManager,
) {

    /**
     * Parsed anew on each read, so it reflects the string stored at that moment.
     */
    val nSSubscriptions: List<String>?
        get() = objectToStringConverter.listFromString(discoPreferences.subscribedNLJson, String::class.java)

    fun saveNSSubscription(optInId: String?) {
        // A null id is ignored.
        optInId ?: return
        val subscriptions = nSSubscriptions.orEmpty()
        // An id already stored leaves the preferences unwritten.
        if (optInId in subscriptions) return
        // E.g. a stored list of a plus the id b writes the list a, b; no stored list counts as
        // empty.
        discoPreferences.subscribedNLJson = objectToStringConverter.toString(subscriptions + optInId)
    }
}
