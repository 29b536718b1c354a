/*
 * Wraps the BeagleNative tracking SDK for the app: the constructor sets up logging, host and
 * environment, and each track method builds a parameter map from a domain model and hands it to
 * trackEvent. trackEvent copies that map, adds the language parameters and routes it. Story,
 * category and video openings become resource openings, and every other event goes to the SDK's
 * event tracker. The SDK calls in the constructor must run before any tracking call, and most SDK
 * calls are wrapped so that a Throwable is logged, not thrown.
 */
package ch.valneza.unity.domain.usecases.tda

import android.app.Activity
import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAPushNotificationModel
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryReadingModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unity.sdk.model.domain.tda.TDAVideoPercentageWatchedModel
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.tracking.ResourceType

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

/**
 * Builds all maps as String to Any, so nested maps, lists and numbers pass through to the SDK
 * unchanged.
 */
class UnityBrivetroManager(
    context: Context,
    unityDomainConfig: UnityDomainConfig,
    private val headersProvider: MultilingualHeaderProvider,
    private val preferenceUtils: UnityPreferenceUtils
) {
    init {
        // Logging is switched on or off before initialize, so messages from initialization follow
        // the debug flag too.
        BeagleNative.enableLogging(unityDomainConfig.debug)
        // The SDK's host is the Remote Config value "tdaSdkBaseUrl" where one is served, else the
        // SDK's own hosts.
        val sdkBaseUrl = FirebaseRemoteConfig.getInstance().getString(SDK_BASE_URL_KEY)
        if (sdkBaseUrl.isEmpty()) {
            BeagleNative.initialize(context, unityDomainConfig.tdaConfig.appId)
        } else {
            // The dev base URL is set before initialize is called with the same URL.
            BeagleNative.setSdkDevBaseUrl(sdkBaseUrl)
            BeagleNative.initialize(context, unityDomainConfig.tdaConfig.appId, sdkBaseUrl)
        }
        // Debug builds are moved to the DEV environment only when no dev configuration is already
        // active, so one that is already active is left as it is.
        if (unityDomainConfig.debug && !BeagleNative.isDevConfigurationActivated()) {
            BeagleNative.setEnvironment(BeagleNative.Environment.DEV)
        }
    }

    fun clearAudienceCache() {
        // Any Throwable is caught and logged, so callers never see a failure from the SDK here.
        try {
            Timber.i("TDA clearAudienceCache")
            BeagleNative.clearAudienceCache()
        } catch (e: Throwable) {
            Timber.e(e, "TDA clearAudienceCache exception")
        }
    }

    fun getClientRef(): String {
        val clientRef = preferenceUtils.getCustomClientRef()
        // A stored custom ref wins only when it is non-null and non-empty; null or "" falls back
        // to the SDK's own client ref.
        return clientRef?.takeIf { it.isNotEmpty() } ?: BeagleNative.getClientRef()
    }

    /**
     * Shows the TDA debug UI.
     */
    fun launchTDADebug(activity: Activity?) {
        // A null activity shows nothing.
        activity?.let {
            BeagleNative.showDebugUi(activity)
        }
    }

    fun shareStory(shareStoryModel: TDAShareStoryModel) {
        val params = mutableMapOf<String, Any>()
        // Each field that is null is left out of the map, not sent as a null value.
        shareStoryModel.storyId?.let {
            params["storyId"] = it
        }
        shareStoryModel.shareUrl?.let {
            // The model's shareUrl is sent under the key "sharingUrl".
            params["sharingUrl"] = it
        }
        shareStoryModel.sharingPlatform?.let {
            params["sharingPlatform"] = it
        }
        trackEvent(UnityBrivetroTrackingConstants.Events.SHARE_STORY, params)
    }

    /**
     * Toggles between logged in / logged off state in TDA.
     */
    fun toggleLoggedInState(userId: String?) {
        try {
            // Both null and "" count as logged off and call logout; any other id is passed to the
            // SDK together with true.
            if (userId.isNullOrEmpty()) {
                BeagleNative.logout()
            } else {
                BeagleNative.setLoggedInUserId(userId, true)
            }
        } catch (e: Throwable) {
            Timber.e(e, "TDA toggleLoggedInState exception")
        }
    }

    fun trackCategory(
        category: CategoryItem,
        subcategory: CategoryItem?,
    ) {
        val params: MutableMap<String, Any> = mutableMapOf()

        // A non-null subcategory supplies the path even when its own path is null, and the
        // category's path is not used then. The label and id always come from the parent category.
        val path = if (subcategory != null) subcategory.fullUrlPath else category.fullUrlPath
        val name = category.name
        val id = category.id

        path?.let { params["category"] = path }
        name?.let { params["categoryLabel"] = name }
        id?.let { params["resourceId"] = it }

        // OPEN_CATEGORY is routed in trackEvent to a CATEGORY resource, with "resourceId" as the
        // resource id.
        trackEvent(UnityBrivetroTrackingConstants.Events.OPEN_CATEGORY, params)
    }

    fun trackEvent(
        eventName: String,
        params: Map<String, Any>?,
        requiredOptions: Set<String>? = null
    ) {
        try {
            // Copies the caller's map so that adding language parameters never changes it; a null
            // map starts empty.
            val paramsSnapshot = params?.toMutableMap() ?: mutableMapOf()
            // Language parameters are added last, so they replace any caller value under the same
            // key.
            paramsSnapshot.putAll(headersProvider.getLanguageParameters())

            // Opening events are sent as resources, with "resourceId" split off from the details
            when (eventName) {
                // For the three open events, the "resourceId" value is passed on its own and
                // removed from the detail map. For example, a map with resourceId "42" and title
                // "A" yields id "42" and details holding title and the language keys.
                UnityBrivetroTrackingConstants.Events.OPEN_STORY -> BeagleNative
                    .openResource(
                        ResourceType.ARTICLE,
                        paramsSnapshot["resourceId"].toString(),
                        paramsSnapshot.filterKeys {
                            it != "resourceId"
                        }
                    )

                UnityBrivetroTrackingConstants.Events.OPEN_CATEGORY -> BeagleNative
                    .openResource(
                        ResourceType.CATEGORY,
                        paramsSnapshot["resourceId"].toString(),
                        paramsSnapshot.filterKeys {
                            it != "resourceId"
                        })

                UnityBrivetroTrackingConstants.Events.OPEN_VIDEO -> BeagleNative
                    .openResource(
                        ResourceType.VIDEO,
                        paramsSnapshot["resourceId"].toString(),
                        paramsSnapshot.filterKeys {
                            it != "resourceId"
                        }
                    )

                else -> BeagleNative.getEventTracker().trackEvent(
                    eventName,
                    paramsSnapshot,
                    requiredOptions
                )
            }
        } catch (e: Throwable) {
            // Every failure, whether from building the map or from the SDK, ends here and is
            // logged, so no tracking call throws to its caller.
            Timber.e(e, "Unhandled TDA exception")
        }
    }

    fun trackLaunchVideo(videoId: String?, storyId: String?) {
        val resourceParams = mutableMapOf<String, Any>()

        storyId?.let {
            resourceParams["positionPageId"] = it
        }
        // The page type is added even when storyId is null, so the map always has this key.
        resourceParams["positionPageType"] = ResourceType.ARTICLE.value
        videoId?.let { resourceParams["resourceId"] = it }
        trackEvent(UnityBrivetroTrackingConstants.Events.LAUNCH_VIDEO, resourceParams)
    }

    fun trackNowVote(model: TDAStoryVoteModel) {
        val resourceParams = mutableMapOf<String, Any>()

        // eventType and resourceType are fixed values here, whatever the model holds.
        resourceParams["eventType"] = "vote"
        resourceParams["resourceType"] = "video"
        model.storyId?.let { resourceParams["resourceId"] = it }
        model.question?.let { resourceParams["question"] = it }
        model.questionId?.let { resourceParams["questionId"] = it }
        model.vote?.let {
            // A vote of "0" is sent as "-1", and any other value as given; for example "1" stays
            // "1" and "0" becomes "-1".
            val vote = if (it == "0") "-1" else it
            resourceParams["vote"] = vote
        }

        trackEvent(UnityBrivetroTrackingConstants.Events.VOTE, resourceParams)
    }

    fun trackOpenStoryEvent(tdaOpenStoryTrackModel: UnityStoryTrackModel?) {
        val resourceParams = mutableMapOf<String, Any>()

        // A null model tracks nothing, because the trackEvent call sits inside run.
        tdaOpenStoryTrackModel?.run {
            storyId?.let { resourceParams["resourceId"] = it }
            followingStoriesIDs?.let {
                resourceParams["followingStories"] = it
            }
            precedingStoriesIDs?.let {
                resourceParams["precedingStories"] = it
            }
            storyPositionRowNum?.let {
                resourceParams["positionRowNum"] = it.toInt()
            }
            category?.let {
                resourceParams["positionPageId"] = it
            }
            storyPositionPage?.let {
                resourceParams["positionPageType"] = it
            }
            trackingData?.let {
                resourceParams["trackingData"] = it
            }

            // OPEN_STORY is sent by trackEvent as an ARTICLE resource opening.
            trackEvent(UnityBrivetroTrackingConstants.Events.OPEN_STORY, resourceParams)
        }
    }

    fun trackOpenVideoEvent(
        videoTrackModel: TDAOpenVideoTrackModel,
        eventName: String = UnityBrivetroTrackingConstants.Events.OPEN_VIDEO,
        videoPortal: Boolean = true
    ) {
        val resourceParams = mutableMapOf<String, Any>()

        videoTrackModel.run {
            videoId?.let { resourceParams["resourceId"] = it }
            followingStories?.let {
                resourceParams["followingStories"] = it
            }
            precedingStories?.let {
                resourceParams["precedingStories"] = it
            }
            videoPositionRowNum?.let {
                // The row number is sent under "videoPositionRowNum", not under the
                // "positionRowNum" key used for stories.
                resourceParams["videoPositionRowNum"] = it.toInt()
            }
            title?.let {
                resourceParams["title"] = it
            }
            positionPage?.let {
                // With videoPortal true a page "home" is sent as "videoPortal/home"; with false it
                // is sent as "home".
                resourceParams["positionPage"] = if (videoPortal) "videoPortal/$it" else it
            }
            channelId?.let {
                resourceParams["channelId"] = it
            }
            trackingData?.let {
                resourceParams["trackingData"] = it
            }
        }
        // Set after the model fields are read, so the page type is always present. Only the
        // default OPEN_VIDEO becomes a VIDEO resource opening; any other eventName goes to the
        // generic tracker.
        resourceParams["positionPageType"] = ResourceType.ARTICLE.value
        trackEvent(eventName, resourceParams)
    }

    fun trackOpenVideoEventNow2(
        videoTrackModel: TDAOpenVideoTrackModel,
        eventName: String = UnityBrivetroTrackingConstants.Events.OPEN_VIDEO
    ) {
        val resourceParams = mutableMapOf<String, Any>()

        videoTrackModel.run {
            // Only the video id is read from the model; the page fields below are fixed for the
            // NOW section.
            videoId?.let { resourceParams["resourceId"] = it }
        }
        resourceParams["positionPageType"] = "section"
        resourceParams["positionPageId"] = "NOW"
        // The event name is also written into the map as "eventType".
        resourceParams["eventType"] = eventName
        trackEvent(eventName, resourceParams)
    }

    fun trackPushNotificationEvent(model: TDAPushNotificationModel) {
        val pushParams = mutableMapOf<String, Any>()
        val resourceParams = mutableMapOf<String, Any>()

        // Push fields go into a nested map with their own key names, and pushId, sound and badge
        // are converted to Int.
        model.run {
            pushId?.let {
                pushParams["pushID"] = it.toInt()
            }
            storyId?.let {
                pushParams["story_id"] = it
            }
            text?.let {
                pushParams["text"] = it
            }
            collapseKey?.let {
                pushParams["collapse_key"] = it
            }
            sound?.let {
                pushParams["sound"] = it.toInt()
            }
            badge?.let {
                pushParams["badge"] = it.toInt()
            }
        }
        // The nested map is added even when it is empty, and user_action is always set from the
        // model's userAction.
        resourceParams["push-details"] = pushParams
        resourceParams["user_action"] = model.userAction.title
        model.resourceType?.let {
            resourceParams["resourceType"] = it
        }
        trackEvent(UnityBrivetroTrackingConstants.Events.PUSH_NOTIFICATION, resourceParams)
    }

    fun trackSearch(searchTerms: String?) {
        // Null, empty and whitespace-only terms such as "  " are not tracked.
        if (searchTerms.isNullOrBlank()) {
            return
        }
        trackEvent(UnityBrivetroTrackingConstants.Events.SEARCH_TERMS, mutableMapOf("searchTerms" to searchTerms))
    }

    fun trackStoryBookmark(resourceId: String?) {
        // Only null is skipped here, so an empty id is still tracked.
        if (resourceId == null) return
        trackEvent(UnityBrivetroTrackingConstants.Events.STORY_BOOKMARK, mutableMapOf("resourceId" to resourceId))
    }

    fun trackStoryReading(model: TDAStoryReadingModel) {
        val resourceParams = mutableMapOf<String, Any>()

        model.storyId?.let { resourceParams["storyId"] = it }
        model.storyAction?.let { action ->
            resourceParams["action"] = action.action
        }
        model.timeToScrollSec?.let {
            // The time is sent as a string of a float; for a value of 3 that string is "3.0".
            resourceParams["timeToScroll"] = it.toFloat().toString()
        }
        trackEvent(UnityBrivetroTrackingConstants.Events.STORY_READING, resourceParams)
    }

    fun trackStoryVote(model: TDAStoryVoteModel, isVideo: Boolean) {
        val resourceParams = mutableMapOf<String, Any>()

        // The key that carries the id and the event name both follow isVideo, so a video vote
        // sends "videoId" with VIDEO_VOTE.
        val id = if (isVideo) "videoId" else "storyId"
        model.storyId?.let { resourceParams[id] = it }
        // Unlike trackNowVote, the vote is sent exactly as given, with no mapping of "0".
        model.vote?.let { resourceParams["vote"] = it }
        model.question?.let { resourceParams["question"] = it }
        model.questionId?.let { resourceParams["questionId"] = it }
        model.ratingId?.let { resourceParams["ratingId"] = it }
        model.positionPage?.let { resourceParams["positionPage"] = it }

        val eventName = if (isVideo) {
            UnityBrivetroTrackingConstants.Events.VIDEO_VOTE
        } else {
            UnityBrivetroTrackingConstants.Events.STORY_VOTE
        }
        trackEvent(eventName, resourceParams)
    }

    fun trackVideoPercentageWatched(model: TDAVideoPercentageWatchedModel) {
        val resourceParams = mutableMapOf<String, Any>()

        model.videoId?.let { resourceParams["videoId"] = it }
        // The percentage is sent as a Double, so 50 becomes 50.0.
        model.percentage?.let { resourceParams["percentage"] = it.toDouble() }
        model.positionPage?.let { resourceParams["positionPage"] = it }

        trackEvent(UnityBrivetroTrackingConstants.Events.VIDEO_PERCENTAGE_WATCHED, resourceParams)
    }

    companion object {
        /**
         * The constructor reads the SDK host from Remote Config under this key.
         */
        const val SDK_BASE_URL_KEY = "tdaSdkBaseUrl"
    }
}
