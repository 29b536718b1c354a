/*
 * Holds two optional category ids, both null unless set.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ApiIdMappingConfig(
    val regionsId: String? = null,
    val leserbilder: String? = null,
)
