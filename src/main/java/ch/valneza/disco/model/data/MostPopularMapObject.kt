/*
 * Groups the most-commented, most-read and most-shared rankings, each of them optional.
 */
package ch.valneza.disco.model.data

data class MostPopularMapObject(

    val mostCommented: MostPopularModel? = null,

    val mostRead: MostPopularModel? = null,

    val mostShared: MostPopularModel? = null

)
