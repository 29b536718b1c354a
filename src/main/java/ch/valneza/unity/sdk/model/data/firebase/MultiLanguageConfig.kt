/*
 * Holds one optional infobox configuration that can be reassigned after construction.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class MultiLanguageConfig(var infobox: MultiLanguageInfoboxConfig?)
