package ch.valneza.unity.disco.base.ui.base

/**
 * A screen that handles the back press itself; true means it did.
 */
interface BackButtonListener {
    fun onBackPressed(isFromBusinessLogic: Boolean): Boolean
}
