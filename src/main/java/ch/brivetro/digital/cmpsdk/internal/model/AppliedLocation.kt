package ch.brivetro.digital.cmpsdk.internal.model

/**
 * Where the user is, as far as the consent rules go.
 */
enum class AppliedLocation { SWITZERLAND, EU, OTHER }

val AppliedLocation.isSwitzerland: Boolean
    get() = this == AppliedLocation.SWITZERLAND
