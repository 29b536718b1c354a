/*
 * Reads ad and video settings from the remote config provider and decides whether a story should
 * show the video portal link.
 */
package ch.valneza.unity.domain.usecases.video

import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class VideoPortalUseCase @Inject constructor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
) {

    fun getAdConfig(): AdConfig? {
        return fbConfigValuesProvider.adConfig
    }

    fun getVideoConfig(): VideoConfig? {
        return fbConfigValuesProvider.videoConfig
    }
    fun isUseVideoPortalLinkInStoryDetails(metadataId: String?): Boolean {
        // A null, empty or "0" metadata id gives false whatever the config says; for example "123"
        // with enabledVideoportalLink true gives true.
        return if (metadataId.isNullOrEmpty() || metadataId == "0") {
            false
        } else {
            getVideoConfig()?.settings?.enabledVideoportalLink == true
        }
    }
}
