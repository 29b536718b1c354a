/*
 * Holds the event names passed to UnityBrivetroManager.trackEvent. There, OPEN_STORY,
 * OPEN_CATEGORY and OPEN_VIDEO become resource openings, and any other name is sent as a generic
 * event.
 */
package ch.valneza.unity.domain.usecases.tda

internal object UnityBrivetroTrackingConstants {
    /**
     * Each value is sent to the SDK exactly as written.
     */
    internal object Events {

        const val OPEN_CATEGORY = "openCategory"
        const val LAUNCH_VIDEO = "launchVideo"
        const val OPEN_VIDEO = "openVideo"
        const val VOTE = "vote"
        const val PUSH_NOTIFICATION = "pushNotification"
        const val SEARCH_TERMS = "search"
        const val SHARE_STORY = "shareStory"
        const val STORY_READING = "storyReading"
        const val STORY_VOTE = "storyVote"
        const val VIDEO_VOTE = "videoVote"
        const val STORY_BOOKMARK = "storyBookmark"
        const val VIDEO_PERCENTAGE_WATCHED = "videoPercentageWatched"
        const val VIDEO_COMPLETION_RATE = "videoCompletionRate"
        const val OPEN_STORY = "openStory"
    }
}
