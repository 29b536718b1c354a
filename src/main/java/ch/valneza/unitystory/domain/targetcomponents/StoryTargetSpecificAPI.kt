/*
 * Declares hooks a host app can override to supply login handling, a newsletter view and an ads
 * offset; every member has a no-op or empty default, so implementers override only what they
 * support.
 */
package ch.valneza.unitystory.domain.targetcomponents

import android.view.View
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

interface StoryTargetSpecificAPI {
    fun openLoginScreen() {}
    fun setLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {}
    fun removeLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {}
    fun getNewsletterView(
        domainArticleElement: DomainArticleElement,
        unityArticle: UnityArticle?
    ): View? = null
    fun isUserLoggedIn(): Boolean = false
    fun getAdsLoadingOffset(): Int = 0
}

/**
 * Told when the user logs in or out while a story is shown.
 */
fun interface StoryLoginStatusListener {
    fun onLoginStatusChanged(isLoggedIn: Boolean)
}
