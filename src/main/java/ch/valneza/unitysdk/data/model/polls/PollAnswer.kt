/*
 * One answer's vote count, a value in the JSON that Poll.answers holds.
 */
package ch.valneza.unitysdk.data.model.polls

import java.io.Serializable

data class PollAnswer(
    val count: Int? = null
) : Serializable
