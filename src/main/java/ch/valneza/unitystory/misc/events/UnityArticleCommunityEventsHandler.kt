/*
 * Community actions on an article; all default to no-ops, and counts stay shown unless overridden.
 */
package ch.valneza.unitystory.misc.events

interface UnityArticleCommunityEventsHandler {
    fun bookmarkItem() {}
    fun likeItem() {}
    fun openShareDialog() {}
    fun openStoryComments() {}

    // Feature Data
    fun hideCommunityCount(): Boolean = false
}
