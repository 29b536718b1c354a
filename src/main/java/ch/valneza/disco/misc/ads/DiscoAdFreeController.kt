/*
 * Links the user's ad-free flag to the shared ad status controller as soon as the class is built,
 * and decides whether CRASS ads should be shown.
 */
package ch.valneza.disco.misc.ads

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.ui.base.domain.AdFreeStatusProvider
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.lang.ref.WeakReference
import javax.inject.Inject

@ActivityScope
class DiscoAdFreeController @Inject constructor(
    private val adStatusController: AdStatusController,
    private val userStatusProvider: UserStatusProvider,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) {

    /**
     * Reads userStatusProvider.isAdFree on every call, so a change in the user's status takes
     * effect without registering again.
     */
    private val adFreeStatusProvider = object : AdFreeStatusProvider {
        override fun isAdFree(): Boolean {
            return userStatusProvider.isAdFree
        }
    }

    init {
        adStatusController.setAdFreeStatusProvider(getAdFreeStatusProvider())
        //TODO check where would be the appropriate place to initialize it
        UrlProcessing.adStatusController = adStatusController
    }

    /**
     * The controller gets only a weak reference; the field above keeps the provider reachable for
     * as long as this controller instance lives.
     */
    private fun getAdFreeStatusProvider(): WeakReference<AdFreeStatusProvider> {
        return WeakReference(adFreeStatusProvider)
    }

    /**
     *  Tells if the CRASS ads should be displayed or not
     */
    fun isCrassEnabled(): Boolean {
        val isAdFree = userStatusProvider.isAdFree

        // Ad-free users follow the remote setting, and a missing ad config counts as enabled. For
        // example, an ad-free user with isCrassForAdFreeUsers false gets false, while a
        // non-ad-free user always gets true.
        return if (isAdFree) {
            fbConfigValuesProvider.adConfig?.isCrassForAdFreeUsers ?: true
        } else {
            true
        }
    }

}
