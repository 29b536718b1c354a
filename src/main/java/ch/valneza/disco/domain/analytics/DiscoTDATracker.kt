/*
 * Forwards app analytics events to the brivetro manager and keeps that manager's login state
 * aligned with paywall login and logout. The constructor sets the initial state and then registers
 * a listener for later changes. Each other method forwards to the manager, sometimes reshaping
 * data first.
 */
package ch.valneza.disco.domain.analytics

import ch.valneza.disco.model.AppStartType
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAPushNotificationModel
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.sdk.model.domain.tda.UserPushAction
import ch.valneza.unitysdk.data.model.CategoryItem

import javax.inject.Inject

@ActivityScope
class DiscoTDATracker @Inject constructor(
    private val brivetroManager: UnityBrivetroManager,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val paywallPianoInitializer: PaywallPianoInitializer,
) {

    init {
        val oidcUserData = paywallPianoInitializer.provideOIDCController().oidcUserData

        // Sets the initial login state from the OIDC data present at construction. If there is no
        // brivetroId, null is passed, the same value onLogout uses.
        brivetroManager.toggleLoggedInState(oidcUserData?.brivetroId)

        // Stays registered for the tracker's lifetime; nothing here removes it.
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                val oidcUserData = paywallPianoInitializer.provideOIDCController().oidcUserData

                // The OIDC data is re-read at login time. It falls back to the profile's userId
                // when that data or its brivetroId is null.
                val brivetroId = oidcUserData?.brivetroId?: userProfile.userId

                brivetroManager.toggleLoggedInState(brivetroId)
            }

            override fun onLogout(userState: UserState) {
                brivetroManager.toggleLoggedInState(null)
            }
        })
    }

    fun trackBookmark(storyId: String?) {
        brivetroManager.trackStoryBookmark(storyId)
    }
    fun trackCategory(
        category: DomainCategoryItem,
        subcategory: CategoryItem?
    ) {
        // A category without a networkItem is skipped, and no event is sent.
        category.networkItem?.let {
            brivetroManager.trackCategory(
                category = it,
                subcategory = subcategory
            )
        }
    }

    fun trackOpenVideoEvent(trackModel: TDAOpenVideoTrackModel) {
        brivetroManager.trackOpenVideoEvent(trackModel)
    }

    fun trackPushNotificationInteraction(appStartType: AppStartType) {
        val pushPayload = appStartType.pushPayload
        // Non-numeric ids become null, e.g. "42" gives 42 but "abc" gives null.
        val pushId = pushPayload?.pushId?.toIntOrNull()

        // Only APP_RESUME_PUSH maps to a resume action; every other start type reports
        // APP_START_PUSH.
        val userPushAction = when (appStartType) {
            AppStartType.APP_RESUME_PUSH -> UserPushAction.APP_RESUME_PUSH
            else -> UserPushAction.APP_START_PUSH
        }

        // With no push payload, these and pushId are all null, but an event is still sent with
        // only the action set.
        val resourceType = pushPayload?.resourceType
        val articleId = pushPayload?.storyId
        val description = pushPayload?.text

        brivetroManager.trackPushNotificationEvent(
            model = TDAPushNotificationModel(
                pushId = pushId,
                articleId = articleId,
                text = description,
                userPushAction = userPushAction,
                resourceType = resourceType
            )
        )
    }

    fun trackSearch(searchTerms: String?){
        brivetroManager.trackSearch(searchTerms)
    }

    fun trackShareStory(shareStoryModel: TDAShareStoryModel) {
        brivetroManager.shareStory(shareStoryModel)
    }
}
