package ch.brivetro.digital.cmpsdk.internal

/**
 * The sections of the global vendor list; value names the GVL page's getter (getPurposes, ...).
 */
enum class ConsentItemType(val value: String) {
    PURPOSES("purposes"),
    SPECIAL_PURPOSES("specialPurposes"),
    FEATURES("features"),
    SPECIAL_FEATURES("specialFeatures"),
    VENDORS("vendors"),
    STACKS("stacks")
}
