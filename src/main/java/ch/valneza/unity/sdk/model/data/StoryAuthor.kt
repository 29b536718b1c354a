/*
 * An author as a story lists them: type, names, feed, public user id, info and image, all
 * optional.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class StoryAuthor(
    var type: String? = null,
    var name: String? = null,
    var feed: String? = null,
    var publicUserId: String? = null,
    var info: String? = null,
    var userImage: ArticleContent.Image? = null,
    var shortName: String? = null,
) : Serializable
