/*
 * Lists the three navigation kinds, whose declared order sets their ordinals.
 */
package ch.valneza.disco.model

enum class NavigationType {
    TOP_NAVIGATION,
    FLY_OUT,
    SECTION
}
