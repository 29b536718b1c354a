/*
 * Holds optional location request settings, each left null unless supplied.
 */
package ch.valneza.location

class MswLocationRequestModel(
    val interval: Long? = null,
    val fastestInterval: Long? = null,
    val smallestDisplacement: Float? = null,
    val priority: Int? = null
)
