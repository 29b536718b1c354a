package ch.valneza.disco.ui.screens.feeds

private class HandleLoginClose(
    private val model: FeedsViewModel
) : (() -> Unit) {
    override fun invoke() {
        // Passes whatever close status the listener holds when this runs.
        model.handleLoginFragmentClose(model.loginFragmentListener.lastCloseStatus)
    }
}
