package ch.valneza.disco.ui.screens.webView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.misc.exceptions.NoInternetConnectionException
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.ui.base.BaseViewModel
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val topNavigatorController: TopNavigatorController,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater
) : BaseViewModel() {

    /**
     * This is exposed as read-only LiveData but created as MutableLiveData, and the listener casts
     * it back to post each logged-in profile.
     */
    var userLoginLiveData: LiveData<UserProfile> = MutableLiveData()

    var listener: PaywallStateListener =
        object : PaywallStateListener {
            override fun onLogout(userState: UserState) {

            }
            override fun onLogin(
                sessionId: String,
                userProfile: UserProfile,
                isRegistration: Boolean
            ) {
                (userLoginLiveData as MutableLiveData).value = userProfile
            }

            override fun onOneLogRegistration() {
                super.onOneLogRegistration()
            }

            override fun onWebSubscriberStatusChanged() {
                super.onWebSubscriberStatusChanged()
            }
        }

    init {
        paywallStateListenersUpdater.addListener(listener)
    }

    fun deepLinkHandled(url: String?) {
        if (url?.startsWith("intent://") == true) topNavigatorController.onBackNavigation(true)
    }

    fun onDestroy() {
        paywallStateListenersUpdater.removeListener(listener)
    }
    fun onReceivedError(isInResumeState: Boolean) {
        // With no network the error becomes NoInternetConnectionException, and the offline prompt
        // appears only while the screen is resumed. With network available, any earlier error is
        // cleared to null.
        if (!networkUtils.isNetworkAvailable()) {
            errorLiveData.value = NoInternetConnectionException()
            if (isInResumeState) {
                topNavigatorController.displayOfflineModePrompt()
            }
        } else errorLiveData.value = null
    }

}
