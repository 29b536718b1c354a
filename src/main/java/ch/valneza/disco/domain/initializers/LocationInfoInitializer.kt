/*
 * Per-activity start step that points the app-scoped DiscoLocationInfoProvider at a
 * DiscoLocationInfo built for this activity, so app-wide location reads go through its finder and
 * permission check.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.location.DiscoLocationInfo
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import javax.inject.Inject

class LocationInfoInitializer @Inject constructor(
    private val discoLocationInfoProvider: DiscoLocationInfoProvider,
    private val discoLocationInfo: DiscoLocationInfo,
) : ActivityInitializer {

    /**
     * From now on the app-wide location info reads this activity's location finder.
     */
    override fun init(activity: FragmentActivity) {
        // Each call replaces the info set before, so the activity initialized last is the one that
        // is read.
        discoLocationInfoProvider.setCurrentLocationInfo(discoLocationInfo)
    }
}
