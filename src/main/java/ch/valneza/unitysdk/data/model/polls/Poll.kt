package ch.valneza.unitysdk.data.model.polls

import java.io.Serializable

/**
 * A poll's counts; answers is the JSON object of PollAnswer by answer id.
 */
data class Poll(
    val pollId: String? = null,
    val totalCount: Int? = null,
    val answers: String? = null,
) : Serializable
