/*
 * Pairs one ranking's content with its type string; both are optional.
 */
package ch.valneza.disco.model.data

data class MostPopularModel(

    val content: MostPopularContent? = null,

    val type: String? = null

)
