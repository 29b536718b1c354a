package ch.valneza.disco.domain.feeds.newsletter

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.string.StringProvider

import javax.inject.Inject

/**
 * Manages the status of the newsletter subscription.
 *
 * @param stringProvider Provides access to string resources.
 * @param discoApiRepository Handles communication with the backend.
 * @param firebaseConfigValuesProvider Provides access to Firebase configuration values.
 */
class NewsletterStatusManager @Inject constructor(
    private val stringProvider: StringProvider,
    private val discoApiRepository: DiscoApiRepository,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider
) {
    /**
     * Intended to send the user's newsletter subscription status; currently does nothing.
     *
     * @param email The user's email address.
     * @param newsletterId The ID of the newsletter.
     * @note This feature is currently not implemented.
     */
    fun sendUserStatus(email: String, newsletterId: String) {
    }
}
