package ch.valneza.disco.ui.screens.feeds

/** The login listener set while the feed opens a paywall: on the login screen's close it hands its status to the feed. */
internal class TrackingCallLoginListener(
    private val model: FeedsViewModel
) : (() -> Unit) {
    override fun invoke() {
        // Passes whatever close status the listener holds when this runs.
        model.handleLoginFragmentClose(model.loginFragmentListener.lastCloseStatus)
    }
}
