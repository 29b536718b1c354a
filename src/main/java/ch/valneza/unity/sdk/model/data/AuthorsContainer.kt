/*
 * Wraps an optional list of author categories, null when none are given.
 */
package ch.valneza.unity.sdk.model.data

data class AuthorsContainer(val authors: List<AuthorCategory>? = null)
