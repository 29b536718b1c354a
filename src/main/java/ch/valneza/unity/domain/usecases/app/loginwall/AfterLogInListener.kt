package ch.valneza.unity.domain.usecases.app.loginwall

/**
 * Calls [onLoggedIn] or, if given, [onNotLoggedIn] according to the login state.
 */
internal class AfterLogInListener(
    private val onLoggedIn: () -> Unit,
    private val onNotLoggedIn: (() -> Unit)? = null
) {
    /**
     * When not logged in and no onNotLoggedIn was given, nothing runs.
     */
    operator fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            onLoggedIn()
        } else {
            onNotLoggedIn?.invoke()
        }
    }
}
