/*
 * Small string rewriting helpers.
 */
package ch.valneza.unitystory.misc.extensions

internal fun String?.fixInstagramEmbedHtml(): String? {
    return this?.replace("\"//www.instagram.com/embed.js", "\"https://www.instagram.com/embed.js")
        ?.replace("\"//platform.instagram.com/en_US/embeds.js", "\"https://platform.instagram.com/en_US/embeds.js")
}

/**
 * Replaces every $key$ placeholder, so "Hi $n$" with n and "Ann" gives "Hi Ann"; a null or empty
 * value removes it.
 */
fun String.replaceKey(key: String, value: String?) = this.replace("\$$key\$", if (value.isNullOrEmpty()) "" else value)
