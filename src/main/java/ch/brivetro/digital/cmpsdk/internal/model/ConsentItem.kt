package ch.brivetro.digital.cmpsdk.internal.model

/**
 * A purpose, special purpose, feature, special feature or vendor of the global vendor list.
 */
data class ConsentItem(
    val id: Int,
    val name: String,
    val description: String = "",
    val policyUrl: String? = null,
    val deviceStorageDisclosureUrl: String? = null
)
