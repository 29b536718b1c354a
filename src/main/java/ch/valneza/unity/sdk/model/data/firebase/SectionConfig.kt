/*
 * Maps the JSON key layout-site-mapping onto an optional list of site entries.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class SectionConfig(

        @SerializedName("layout-site-mapping")
        val siteMapping: List<SiteConfig>? = null)
