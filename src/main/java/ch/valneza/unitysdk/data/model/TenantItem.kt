/*
 * Java-serializable tenant record whose current flag, unlike id and name, can be reassigned.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class TenantItem(
    val id: Int,
    val name: String,
    var current : Boolean,
): Serializable
