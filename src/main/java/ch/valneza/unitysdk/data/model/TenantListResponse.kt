/*
 * Wraps a possibly null list of TenantItem values as a Java-serializable response.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class TenantListResponse(
    val content: List<TenantItem>?,
): Serializable
