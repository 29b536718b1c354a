/*
 * Builds the HTML span that shows a story author's name. The span is plain text, or it is
 * clickable and its onclick passes the author's feed, name and public user id to a JavaScript
 * bridge call.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers

import android.text.TextUtils

import ch.valneza.unity.sdk.model.data.StoryAuthor

object DiscoAuthorStringBuilder {
    private fun escapeHtml(value: String?): String = TextUtils.htmlEncode(value.toString())

    private fun escapeJsString(value: String?): String = buildString {
        value.toString().forEach { c ->
            when (c) {
                '\\' -> append("\\\\")
                '\'' -> append("\\'")
                '"' -> append("\\\"")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\u2028' -> append("\\u2028")
                '\u2029' -> append("\\u2029")
                else -> append(c)
            }
        }
    }

    private fun getAuthorNoLink(storyAuthor: StoryAuthor): String {
        return """
            <span class="ContentMetaInfoAuthorNoLink">${escapeHtml(storyAuthor.name)}</span>
        """.trimIndent()
    }

    fun getAuthorNameHtml(storyAuthor: StoryAuthor): String {
        // A null or empty feed falls back to the unlinked span. Otherwise values are JS-escaped
        // first and HTML-encoded second, because the browser decodes entities in the onclick
        // attribute before it runs it as JavaScript. So a name such as O'Neil arrives as O\'Neil
        // inside its single-quoted argument.
        return if(storyAuthor.feed.isNullOrEmpty()) {
            getAuthorNoLink(storyAuthor)
        } else {
            """
            <span class="ContentMetaInfoAuthor" onclick="callToAnAndroidFunction.openAuthorFeed('${escapeHtml(escapeJsString(storyAuthor.feed))}','${escapeHtml(escapeJsString(storyAuthor.name))}', ${storyAuthor.publicUserId})">${escapeHtml(storyAuthor.name)}</span>
        """.trimIndent()
        }

    }
}
