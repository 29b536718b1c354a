package ch.valneza.disco.model

/**
 * The push extras an app start came with: alert text, push id, story id and resource type.
 */
data class PushPayload(
    val text: String?,
    val pushId: String?,
    val storyId: String?,
    val resourceType: String?
)
