package ch.valneza.unity.disco.base.model

/**
 * Remote-config comment page URL templates per API environment; "<id>" stands for the story id.
 */
data class UnityCommentConfig(
    val prod: String? = null,
    val staging: String? = null,
)
