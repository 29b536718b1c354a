package ch.valneza.disco.model.analytics

/**
 * The parameters of an analytics event or screen view; FirebaseTrackerController writes the ones
 * that are set. A tag screen names its tag by tag and tagId.
 */
class FirebaseEventModel(
    var articleId: String? = null,
    var articleTitle: String? = null,
    var pagetype: String? = null,
    var customScreenName: String? = null,
    var needRefresh: Boolean = false,
    tag: String? = null,
    tagId: String? = null
) {
    var event: String? = null
    var eventCategory: String? = null
    var eventAction: String? = null
    var eventLabel: String? = null
    var articleType: String? = null
    var category: String? = null
    var subcategory: String? = null
    var premuim: String? = null
    var articleLength: String? = null
    var articleReadingTime: String? = null
    var publicationDate: String? = null
    var authorName: String? = null
    var video_duration: String? = null
    var video_id: String? = null
    var video_name: String? = null
    var video_publication_date: String? = null
    var video_url: String? = null
    var tag_id: String? = tagId
    var tag_name: String? = tag

    /** Category and front page screen views are the ones made to be refreshed with the category. */
    fun isCategoryScreenView() = needRefresh

    fun addBaseParams(
        event: String,
        category: String? = null,
        customAction: String? = null,
        customLabel: String? = null,
        screenName: String? = null
    ) {
        this.event = event
        eventCategory = category
        eventAction = customAction
        eventLabel = customLabel
        screenName?.let { customScreenName = it }
    }
}
