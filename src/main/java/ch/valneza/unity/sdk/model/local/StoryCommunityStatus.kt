package ch.valneza.unity.sdk.model.local

import ch.valneza.unity.sdk.model.data.CommunityData

/**
 * A story's community counts as stored, and whether the reader liked it.
 */
data class StoryCommunityStatus(
    val communityData: CommunityData?,
    val isLiked: Boolean
)
