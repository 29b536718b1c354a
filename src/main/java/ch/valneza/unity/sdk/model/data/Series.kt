/*
 * A named series with its feed string; both fields may be null.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class Series(
    var name: String? = null,
    var feed: String? = null,
) : Serializable
