/*
 * Reads the alert messages kept locally. Each access of messages fetches the stored JSON again,
 * converts it to a map of key to FirebaseConfigMessage, and wraps every entry as a
 * FirebaseKeyMessageObject.
 */
package ch.valneza.unity.firebase.events.domain

import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/** The alert messages the app keeps locally, checked together with the remote-config ones. */
class LocalConfigMessagesProvider @Inject constructor(
    private val objectToStringConverter: ObjectToStringConverter,
    private val localConfigMessagesPreferences: LocalConfigMessagesPreferences
) {
    /**
     * A null result from the converter gives an empty list, never null. The LinkedHashMap target
     * keeps the stored key order in the list.
     */
    val messages: List<FirebaseKeyMessageObject>
        get() = objectToStringConverter.fromString<Map<String, FirebaseConfigMessage>>(
            localConfigMessagesPreferences.localMessages,
            object : TypeToken<LinkedHashMap<String, FirebaseConfigMessage>>() {}.type
        )?.map { (key, message) ->
            FirebaseKeyMessageObject().apply {
                this.key = key
                this.firebaseConfigMessage = message
            }
        } ?: emptyList()
}
