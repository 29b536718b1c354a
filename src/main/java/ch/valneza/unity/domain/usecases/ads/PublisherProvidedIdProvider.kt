package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils
import javax.inject.Inject

/**
 * The publisher provided id the ad requests carry: the app's pseudonymous user id, the same on
 * every request of this installation.
 */
class PublisherProvidedIdProvider @Inject constructor(private val userInfoUtils: UserInfoUtils) {

    val publisherProvidedId: String?
        get() = userInfoUtils.userId
}
