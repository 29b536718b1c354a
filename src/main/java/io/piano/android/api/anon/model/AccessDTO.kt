package io.piano.android.api.anon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Model of access
 *
 * @property accessId identifier of the access
 * @property parentAccessId parent access
 * @property granted true if access granted, otherwise false
 * @property user user of the access
 * @property resource resource of the access
 * @property expireDate expiration date of the access
 * @property startDate start date of the access
 * @property canRevokeAccess can the access be revoked
 * @property term term of the access
 */
@JsonClass(generateAdapter = true)
public data class AccessDTO(
    @Json(name = "access_id") val accessId: String? = null,
    @Json(name = "parent_access_id") val parentAccessId: String? = null,
    @Json(name = "granted") val granted: Boolean? = null,
    @Json(name = "user") val user: UserDto? = null,
    @Json(name = "resource") val resource: ResourceDto? = null,
    @Json(name = "expire_date") val expireDate: Date? = null,
    @Json(name = "start_date") val startDate: Date? = null,
    @Json(name = "can_revoke_access") val canRevokeAccess: Boolean? = null,
    @Json(name = "term") val term: Term? = null
)
