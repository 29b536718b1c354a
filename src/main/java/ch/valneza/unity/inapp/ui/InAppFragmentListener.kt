package ch.valneza.unity.inapp.ui

/** What the shop screen asks of the app: the web shop, the sign-in, and the end of a purchase. */
interface InAppFragmentListener {
    fun onAboShopClick()
    fun onActivateAccountClick()
    fun onPurchaseFinished()
}
