package ch.valneza.unitystory.domain.targetcomponents

import android.view.View
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * Every member has a default, so a target overrides only what it supports; otherwise the user
 * reads as logged out with zero ad offset.
 */
interface StoryTargetSpecificAPI {
    fun openLoginScreen() {}
    fun setLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {}
    fun removeLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {}
    fun getNewsletterView(
        domainArticleElement: DomainArticleElement,
        unityArticle: UnityArticle?
    ): View? = null
    val isUserLoggedIn: Boolean get() = false
    val adsLoadingOffset: Int get() = 0
}
