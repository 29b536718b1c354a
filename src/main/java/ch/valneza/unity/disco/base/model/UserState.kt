/*
 * Mutable user session holder; every field defaults to null or false.
 */
package ch.valneza.unity.disco.base.model

data class UserState(
    var type: String? = null,

    var sessionId: String? = null,

    var force: Boolean = false,

    var email: String? = null
)
