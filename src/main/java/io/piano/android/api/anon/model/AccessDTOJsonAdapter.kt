/*
 * Turns JSON objects into AccessDTO values and back, using one adapter per property type taken
 * from the Moshi instance at construction. fromJson matches each key against a fixed name table,
 * keeps the value in a local and clears that property's bit in a mask. The mask then picks either
 * the plain constructor or Kotlin's default-argument constructor, which is looked up by reflection
 * once and cached. toJson writes all nine keys in a fixed order.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class AccessDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AccessDTO>() {
    /**
     * The order of these names sets the index selectName returns, so it must stay aligned with
     * branches 0 to 8 in fromJson and with mask bits 0x1 to 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_id", "parent_access_id",
        "granted", "user", "resource", "expire_date", "start_date", "can_revoke_access", "term")

    /**
     * Shared by access_id and parent_access_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accessId")

    /**
     * javaObjectType asks for the boxed Boolean so that JSON null can be read; shared by granted
     * and can_revoke_access.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "granted")

    private val nullableUserDtoAdapter: JsonAdapter<UserDto?> = moshi.adapter(UserDto::class.java,
        emptySet(), "user")

    private val nullableResourceDtoAdapter: JsonAdapter<ResourceDto?> =
        moshi.adapter(ResourceDto::class.java, emptySet(), "resource")

    /**
     * One adapter serves both expire_date and start_date, so both fields are read and written in
     * whatever Date format the Moshi instance supports.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "expireDate")

    private val nullableTermAdapter: JsonAdapter<Term?> = moshi.adapter(Term::class.java, emptySet(),
        "term")

    /**
     * Caches the default-argument constructor after the first object with missing keys; volatile
     * so other threads see it once set, and concurrent first calls may each look it up, with the
     * last assignment kept.
     */
    @Volatile
    private var constructorRef: Constructor<AccessDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccessDTO)"

    override fun fromJson(reader: JsonReader): AccessDTO {
        var accessId: String? = null
        var parentAccessId: String? = null
        var granted: Boolean? = null
        var user: UserDto? = null
        var resource: ResourceDto? = null
        var expireDate: Date? = null
        var startDate: Date? = null
        var canRevokeAccess: Boolean? = null
        var term: Term? = null

        // Starts with all bits set; each key found clears its bit, so a set bit among the low nine
        // marks a property absent from the JSON, while an explicit JSON null still counts as
        // present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    parentAccessId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    granted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    user = nullableUserDtoAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    resource = nullableResourceDtoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    expireDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    startDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    canRevokeAccess = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    term = nullableTermAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were present, so the primary constructor can be used directly.
        if (mask == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AccessDTO(
                accessId = accessId,
                parentAccessId = parentAccessId,
                granted = granted,
                user = user,
                resource = resource,
                expireDate = expireDate,
                startDate = startDate,
                canRevokeAccess = canRevokeAccess,
                term = term,
            )
        }
        // Reached when any key was missing. Example: if only access_id and granted are present,
        // mask is -1 with 0x1 and 0x4 cleared, which is 0xFFFFFFFA, and the constructor uses the
        // default for each parameter whose bit is set. The parameter types must match AccessDTO's
        // properties in order, followed by the Int mask and the marker type.
        val localConstructor: Constructor<AccessDTO> = constructorRef ?:
        AccessDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaObjectType, UserDto::class.java, ResourceDto::class.java,
            Date::class.java, Date::class.java, Boolean::class.javaObjectType, Term::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            accessId,
            parentAccessId,
            granted,
            user,
            resource,
            expireDate,
            startDate,
            canRevokeAccess,
            term,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written every time, including for null properties; whether a
        // null-valued name shows up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("access_id")
        nullableStringAdapter.toJson(writer, value_.accessId)
        writer.name("parent_access_id")
        nullableStringAdapter.toJson(writer, value_.parentAccessId)
        writer.name("granted")
        nullableBooleanAdapter.toJson(writer, value_.granted)
        writer.name("user")
        nullableUserDtoAdapter.toJson(writer, value_.user)
        writer.name("resource")
        nullableResourceDtoAdapter.toJson(writer, value_.resource)
        writer.name("expire_date")
        nullableDateAdapter.toJson(writer, value_.expireDate)
        writer.name("start_date")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("can_revoke_access")
        nullableBooleanAdapter.toJson(writer, value_.canRevokeAccess)
        writer.name("term")
        nullableTermAdapter.toJson(writer, value_.term)
        writer.endObject()
    }
}
