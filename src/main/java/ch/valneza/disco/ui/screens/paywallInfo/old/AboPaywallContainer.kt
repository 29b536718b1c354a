/*
 * Binds a paywall account-status layout and routes its clicks. setView keeps the logout callback,
 * fills the Carte Blanche texts through CartBlancheLinksHandler with names from
 * UserProfileTargetConfig, underlines two links, shows the Carte Blanche block only when
 * loginExpired holds, attaches onClickListener to five views and sets the account button text.
 * onClickListener then sends each click, by view id, to TopNavigatorController, PaywallViewModel
 * or the stored logout callback, so setView must run before a logout click does anything.
 */
package ch.valneza.disco.ui.screens.paywallInfo.old

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import javax.inject.Inject

class AboPaywallContainer
@Inject constructor(val activity: Activity,
                    val topNavigatorController: TopNavigatorController,
                    val paywallViewModel: PaywallViewModel,
                    val userProfileTargetConfig: UserProfileTargetConfig,
                    val cartBlancheLinksHandler: CartBlancheLinksHandler,
                    val OIDCLoginController: OIDCLoginController,
                    val userAccountConfigProvider: UserAccountConfigProvider) {

    // Set by setView; while it is still null, a logout click does nothing because of the safe
    // call.
    private var logoutClickListener: (() -> Unit)? = null

    // Shared by the five views wired in setOnClickListeners; a click from any other id falls
    // through the when with no effect, and a null view throws.
    var onClickListener = View.OnClickListener { v: View? ->
        when (v!!.id) {
            R.id.aplPaywallAccountAboButton -> {
                topNavigatorController.openInAppDetailsScreen()
            }
            R.id.aplPaywallAccountStatusButton -> {
                paywallViewModel.onSubscriptionClicked()
            }
            R.id.tv_Logout ->{
                logoutClickListener?.invoke()
            }
            R.id.aplCarteBlancheLinkTextView -> {
                paywallViewModel.onClickedAllCarteBlancheOffers()
            }
            R.id.aplCarteBlancheButton -> {
                paywallViewModel.onClickedMyCarteBlanche()
            }
        }
    }

    private fun setOnClickListeners(v: View) {
        listOf(
            R.id.aplPaywallAccountAboButton,
            R.id.aplPaywallAccountStatusButton,
            R.id.aplCarteBlancheButton,
            R.id.aplCarteBlancheLinkTextView,
            R.id.tv_Logout
        ).forEach {
            // The !! makes a layout lacking any of these five ids fail with an exception instead
            // of skipping that view.
            v.findViewById<View>(it)!!.setOnClickListener(onClickListener)
        }
    }

    fun setView(view: View, logoutClickListener: () -> Unit){
        this.logoutClickListener = logoutClickListener

        // Carte Blanche Links
        var defaultColor: Int
        view.findViewById<TextView>(R.id.aplCarteBlancheButton)!!.apply{
            text = cartBlancheLinksHandler.replaceText(
                    R.string.PaywallAccountStatusCustomerCardButtonTitle,
                    userProfileTargetConfig.bonusProgramName
            )
            // defaultColor takes the button's paint flags, so the logout and offers texts below
            // get those flags plus underline rather than their own flags.
            defaultColor = paintFlags
        }
        view.findViewById<TextView>(R.id.tv_Logout)!!.apply{
            paintFlags = defaultColor or Paint.UNDERLINE_TEXT_FLAG
        }
        view.findViewById<TextView>(R.id.aplCarteBlancheLinkTextView)!!.apply {
            paintFlags = defaultColor or Paint.UNDERLINE_TEXT_FLAG
            text = cartBlancheLinksHandler.replaceText(
                    R.string.PaywallAccountStatusCustomerCardOffersLinkText,
                    userProfileTargetConfig.linkBonusName
            )
        }
        view.findViewById<TextView>(R.id.aplCarteBlancheTitleTextView)!!.apply {
            text =  cartBlancheLinksHandler.replaceText(
                    R.string.AccountStatusCustomerCardText,
                    userProfileTargetConfig.bonusProgramTitle
            )
        }

        // True only when no user is logged in and the refresh token, or its idToken, is null or
        // empty; a logged-in user always gives false.
        val loginExpired = if(!OIDCLoginController.isUserLoggedIn()) {
            OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty()
        } else false

        // The container lookup uses a safe call, so a layout without it is tolerated, while the
        // two text views below must exist.
        view.findViewById<View>(R.id.aplCarteBlancheButtonContainer)?.beVisibleIf(loginExpired)
        view.findViewById<TextView>(R.id.aplCarteBlancheLinkTextView)!!.beVisibleIf(loginExpired)
        view.findViewById<TextView>(R.id.aplCarteBlancheTitleTextView)!!.beVisibleIf(loginExpired)

        // Buttons
        setOnClickListeners(view)

        // ZumKonto Text
        view.findViewById<TextView>(R.id.aplPaywallAccountStatusButton)!!.apply {
            // Inserts the app name into the format placeholder of the Zum_Konto string.
            text = java.lang.String.format(activity.getString(R.string.Zum_Konto),activity.getString(R.string.app_name))
        }
    }
}
