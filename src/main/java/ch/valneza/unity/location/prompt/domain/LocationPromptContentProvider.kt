package ch.valneza.unity.location.prompt.domain

import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.R
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import javax.inject.Inject

/**
 * The texts of the location prompt: after an earlier refusal it asks again with another text;
 * showing the prompt records its time (the remote-config location alert repeats after a delay).
 */
class LocationPromptContentProvider @Inject constructor(
    private val stringProvider: StringProvider,
    private val permissionManager: PermissionManager,
    private val localConfigMessagesPreferences: LocalConfigMessagesPreferences
) {
    private val wasRefusedBefore: Boolean
        get() = localConfigMessagesPreferences.locationPermissionPromptTimestamp != null &&
            !localConfigMessagesPreferences.lastLocationPermissionGrantResult

    fun getTitle(): String = stringProvider.getString(R.string.location_prompt_title)

    fun getText(): String = stringProvider.getString(
        if (wasRefusedBefore) R.string.location_prompt_text_again else R.string.location_prompt_text
    )

    /** Null when the permission is already granted: then there is nothing to allow. */
    fun getAllowButtonLabel(): String? =
        if (permissionManager.isGPSPermissionEnabled) null else stringProvider.getString(R.string.location_prompt_allow)

    fun onPromptShown() {
        localConfigMessagesPreferences.setLocationPermissionPromptTimestamp(System.currentTimeMillis())
    }
}
