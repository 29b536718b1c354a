/*
 * Resumes a deferred Composer request once the entitlement controller reports that loading has
 * ended, then unregisters itself.
 */
package ch.valneza.unity.piano.domain.piano

import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters

import io.piano.android.composer.ComposerException
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

internal class PostponeExecuteWithTagsListener(

    private val isWithTokenRefreshConditionCheck: Boolean,
    private val controller: PianoComposeController,
    private val tags: List<String>?,
    private val loadingParameters: EntitlementLoadingParameters,
    private val callback: (Event<ShowTemplate>) -> Unit,
    private val errorCallback: ((ComposerException) -> Unit)?
) : (Boolean, Boolean) -> Unit {

    /**
     * Both flags are ignored, so any completion resumes the request. With the check flag set, the
     * run goes back through executeWithTags, which may defer again; otherwise it calls
     * requestComposer directly.
     */
    override fun invoke(isEntitlementChanged: Boolean, isOldEntitlementExpired: Boolean) {

        if (isWithTokenRefreshConditionCheck)
            controller.executeWithTags(tags, loadingParameters, callback, errorCallback)
        else
            controller.requestComposer(tags, callback, errorCallback)

        // Removal after the call means each instance fires once; any new deferral registers a
        // fresh instance.
        controller.pianoEntitlementController.removeEntitlementLoadingListener(this)
    }
}
