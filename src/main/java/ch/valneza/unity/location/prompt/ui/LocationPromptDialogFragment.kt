/*
 * Bottom sheet that takes its texts from LocationPromptContentProvider. It hides the allow button
 * once the permission is granted and shows the privacy row only when a URL exists. The event key
 * given to getInstance travels in the arguments and labels both the hit event and the interaction
 * event. The hit and the prompt time are recorded only on first creation, so a recreation from
 * saved state is not counted again.
 */
package ch.valneza.unity.location.prompt.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unity.domain.R
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.location.domain.LocationFinder
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker
import ch.valneza.unity.location.prompt.domain.LocationPromptContentProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * The GPS prompt a remote-config rule (type "board_location") shows: explains why the location is
 * wanted; "allow" asks for the permission and starts the location finder.
 */
class LocationPromptDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var promptContentProvider: LocationPromptContentProvider
    @Inject
    lateinit var firebaseStatisticsManager: UnityTrackingManager
    @Inject
    lateinit var locationFinder: LocationFinder
    @Inject
    lateinit var locationPermissionResponseTracker: LocationPermissionResponseTracker
    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider
    @Inject
    lateinit var privacyPolicyUrlProvider: AppPrivacyPolicyUrlProvider

    /**
     * Read from the arguments on every access, so it survives recreation. It is null when
     * getInstance got null.
     */
    private val eventKey: String?
        get() = arguments?.getString(ARG_EVENT_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_location_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.lpdTitleTextView).text = promptContentProvider.getTitle()
        ViewCompat.requireViewById<TextView>(view, R.id.lpdTextTextView).text = promptContentProvider.getText()
        val allowButton = ViewCompat.requireViewById<Button>(view, R.id.lpdAllowButton)
        val allowLabel = promptContentProvider.getAllowButtonLabel()
        // A null label means the permission is already granted. The button is then GONE, so its
        // listener below cannot be reached.
        if (allowLabel == null) allowButton.visibility = View.GONE else allowButton.text = allowLabel
        // The interaction is tracked before the permission request starts, and the sheet is
        // dismissed last.
        allowButton.setOnClickListener {
            firebaseStatisticsManager.trackLocationInteraction(eventKey)
            locationFinder.startLocationUpdatesAskPermissions(true)
            dismiss()
        }
        ViewCompat.requireViewById<View>(view, R.id.lpdCloseButton).setOnClickListener { onCloseClicked() }
        val privacyUrl = privacyPolicyUrlProvider.getPrivacyPolicyUrl()
        ViewCompat.requireViewById<View>(view, R.id.lpdPrivacyTextView).apply {
            // A null or empty URL hides the row, so Uri.parse is only reached when a URL is
            // present.
            visibility = if (privacyUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl))) }
        }
        // savedInstanceState is null only on the first creation, not after a configuration change.
        if (savedInstanceState == null) {
            firebaseStatisticsManager.trackLocationHit(eventKey)
            promptContentProvider.onPromptShown()
        }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    companion object {
        private const val ARG_EVENT_KEY = "event_key"

        /**
         * The key is stored even when it is null, and eventKey then reads back null.
         */
        fun getInstance(eventKey: String?) = LocationPromptDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_EVENT_KEY, eventKey) }
        }
    }
}
