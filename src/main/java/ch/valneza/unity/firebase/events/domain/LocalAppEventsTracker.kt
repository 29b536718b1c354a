/*
 * Turns remote config entries whose keys start with "showAlertConfig", plus locally provided
 * messages, into alert candidates and decides which one to show when an app event happens. Each
 * public event method updates a counter or date in LocalEventsPreferences and then runs
 * checkEvents. That pass keeps messages whose predicate mentions the event and whose key is not
 * stored in FirebaseRemoteConfigPreferences, evaluates each predicate and calls display at most
 * once. Matching messages that are not shown are parked in placesToShow until setCurrentPlace
 * names a place that finds them. The remote list is rebuilt each time the config manager reports a
 * finished load.
 */
package ch.valneza.unity.firebase.events.domain

import android.os.Build

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.permission.PermissionManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.misc.ExpressionUtils
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class LocalAppEventsTracker @Inject constructor(
    private val firebaseConfigManager: FirebaseConfigManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val localConfigMessagesProvider: LocalConfigMessagesProvider,
    private val alertManager: FirebaseAlertManager,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    private val localEventsPreferences: LocalEventsPreferences,
    private val objectToStringConverter: ObjectToStringConverter,
    private val expressionUtils: ExpressionUtils,
    private val localAppEventsUtils: LocalAppEventsUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val localConfigMessagesPreferences: LocalConfigMessagesPreferences,
    private val unityDomainPermissionManager: PermissionManager
) {
    fun onBoughtSubscription() {}

    /**
     * This list and placesToShow are declared above init because Kotlin runs property initializers
     * and init blocks in source order, and init fills this list and may reach checkEvents through
     * the listener.
     */
    private val firebaseKeyMessages = arrayListOf<FirebaseKeyMessageObject>()

    //it contains events which was happened soon then event with current place happened
    private val placesToShow =
        HashMap<String, LinkedHashSet<FirebaseKeyMessageObject>>()

    /**
     * True when no showAlertConfig keys existed at construction, so the first finished config load
     * runs one general check. It is assigned before the listener is registered because the
     * listener reads it.
     */
    private var isShouldCheckEventsAfterFirebaseUpdate: Boolean

    init {
        updateFirebaseKeyMessageObjects()
        val keysByPrefix = remoteConfig.getKeysByPrefix("showAlertConfig")
        isShouldCheckEventsAfterFirebaseUpdate =
            keysByPrefix == null || keysByPrefix.isEmpty()

        // Every finished load replaces the remote message list; only the first one after an empty
        // start also runs checkEvents.
        firebaseConfigManager.addListenerAndNotifyIfLoaded(object :
            FirebaseConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() {
                updateFirebaseKeyMessageObjects()
                if (isShouldCheckEventsAfterFirebaseUpdate) {
                    checkEvents("")
                    isShouldCheckEventsAfterFirebaseUpdate = false
                }
            }
        })
    }


    /**
     * The counter is increased before setDateAndCheckAlertParams, so the check that ends that
     * method runs after the count has changed.
     */
    fun onAppOpen() {
        localEventsPreferences.increase("app_open")
        setDateAndCheckAlertParams()
    }

    fun onAppOpenAfterUpdate() {
        localEventsPreferences.increase("app_open_after_update")
        setDateAndCheckAlertParams()
    }

    /**
     * The counter pass only considers predicates containing inapp_non_renewable_count; the second
     * pass with an empty key re-checks every message.
     */
    fun onBoughtInAppPurchase() {
        trackCountableEvent("inapp_non_renewable_count")
        checkEvents("")
    }

    /**
     * Passing true makes the pass act as if an alert were already shown, so every matching message
     * is parked in placesToShow instead of displayed.
     */
    fun onDeleteAlert() {
        checkEvents("", true)
    }

    fun onLoginStatusChanged() {
        checkEvents("login")
    }

    fun onPushSubscriptionStatusChanged() {
        Timber.d("onPushSubscriptionStatusChanged")
        checkEvents("")
    }

    /**
     * Only looks up parked messages for this place; predicates are not evaluated again here.
     */
    fun setCurrentPlace(placeName: String) {
        searchEventsForPlace(placeName, false)
    }

    /**
     * The name is both the counter key and the activatedKey filter, so tracking "share" only
     * re-checks messages whose predicate text contains "share".
     */
    fun trackCountableEvent(event: String) {
        localEventsPreferences.increase(event)
        checkEvents(event)
    }

    /**
     * Runs on app opens before checkEvents. For each message with stored display params, the
     * stored value under its key is removed once LocalAppEventsUtils says the condition is met.
     * isKeyMessageObjectActual rejects keys contained in the same preferences, so removal can let
     * that message be considered again.
     */
    private fun checkAlertsDisplayParams() {
        // The local messages are joined with the remote ones so both kinds get their display
        // params checked.
        for (`object` in firebaseKeyMessages + localConfigMessagesProvider.messages) {
            val setParams =
                firebaseRemoteConfigPreferences.getDisplayedAlertParams(`object`.key)
            if (setParams != null && localAppEventsUtils.isAlertDisplayParamsConditionMeet(
                    `object`,
                    setParams
                )
            ) {
                firebaseRemoteConfigPreferences.removeValue(`object`.key, false)
            }
        }
    }

    private fun checkEvents(activatedKey: String) {
        checkEvents(activatedKey, false)
    }

    private fun checkEvents(activatedKey: String, preventDisplayingMessage: Boolean) {
        checkEvents(activatedKey, "", preventDisplayingMessage)
    }

    /**
     * Does nothing when both message lists are empty.
     */
    private fun checkEvents(
        activatedKey: String, place: String, preventDisplayingMessage: Boolean
    ) {
        val allMessages = firebaseKeyMessages + localConfigMessagesProvider.messages
        if (!allMessages.isEmpty()) {
            val localArray: List<FirebaseKeyMessageObject> =
                allMessages.filter { isKeyMessageObjectActual(activatedKey, it) }
            // The place lookup runs first and may display a parked message itself. With
            // preventDisplayingMessage it still runs but never displays, and the flag alone makes
            // the rest get parked.
            val iAlertDisplayed =
                searchEventsForPlace(place, preventDisplayingMessage) || preventDisplayingMessage
            checkExpressions(localArray, place, iAlertDisplayed)
        }
    }

    private fun searchEventsForPlace(place: String, preventDisplayingMessage: Boolean): Boolean {
        val `object` = expressionUtils.searchEventsForPlace(placesToShow, place)
        if (`object` != null && !preventDisplayingMessage) {
            display(`object`)
            return true
        }
        return false
    }

    private fun isKeyMessageObjectActual(
        activatedKey: String,
        keyMessageObject: FirebaseKeyMessageObject
    ): Boolean {
        // A message qualifies when its predicate is non-empty, contains activatedKey as a plain
        // substring, and its key is not stored. With an empty activatedKey the substring test
        // always passes, so every message with a predicate is a candidate; "login" also matches a
        // predicate naming login_count.
        return (keyMessageObject.firebaseConfigMessage != null
                && !keyMessageObject.firebaseConfigMessage.predicate.isNullOrEmpty()
                && keyMessageObject.firebaseConfigMessage.predicate.contains(activatedKey)
                && !firebaseRemoteConfigPreferences.contains(keyMessageObject.key))
    }

    private fun checkExpressions(
        localArray: List<FirebaseKeyMessageObject>?,
        place: String,
        iAlertDisplayed: Boolean
    ) {
        var iAlertDisplayed = iAlertDisplayed
        if (localArray.isNullOrEmpty()) return
        localArray.forEach {
            Timber.d("check 2 ${it.key}")
            val expression = expressionUtils.buildExpression(it.firebaseConfigMessage.predicate)
            if (expressionUtils.evaluateExpression(expression)) {
                Timber.d("expression $expression true")
                // Once a display happens the local flag stays true, so every later true expression
                // in this loop is parked.
                if (!iAlertDisplayed) {
                    // False means the message was only parked for a place, so the loop keeps
                    // looking for one to show.
                    iAlertDisplayed = proceedExpression(it, place)
                } else {
                    localAppEventsUtils.addObjectToMap(placesToShow, it)
                }
            } else {
                Timber.d("expression $expression false")
            }
        }
    }

    private fun proceedExpression(
        firebaseKeyMessageObject: FirebaseKeyMessageObject,
        place: String
    ): Boolean {
        if (!isCustomNotificationFirebaseObject(firebaseKeyMessageObject, place)) {
            display(firebaseKeyMessageObject)
            return true
        }
        return false
    }

    private fun isCustomNotificationFirebaseObject(
        firebaseKeyMessageObject: FirebaseKeyMessageObject, place: String
    ): Boolean {
        // Returns true and parks the message when it lists supported events and none equals place.
        // With supportedEvents "settings" and place "", it is parked; with place "settings" or no
        // supported events, it is shown now.
        val firebaseConfigMessage = firebaseKeyMessageObject.firebaseConfigMessage
        if (firebaseConfigMessage?.supportedEvents == null ||
            firebaseConfigMessage.supportedEvents.isEmpty()
        ) {
            return false
        }
        firebaseConfigMessage.supportedEvents.forEach {
            // empty entries are ignored; a match with the current place is shown right away
            if (!it.isNullOrEmpty() && it == place) {
                return false
            }
        }
        localAppEventsUtils.addObjectToMap(placesToShow, firebaseKeyMessageObject)
        return true
    }

    private fun display(firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        // If another alert is showing, nothing is recorded, so the message stays eligible in later
        // passes.
        if (!alertManager.isShowing) {
            Timber.d("display for key  ${firebaseKeyMessageObject.key}")
            alertManager.showDialog(firebaseKeyMessageObject)
            // Storing the key makes isKeyMessageObjectActual skip this message in later passes.
            firebaseRemoteConfigPreferences.addDisplayedKey(firebaseKeyMessageObject.key)
            localAppEventsUtils.clearDisplayedMessages(placesToShow)
        }
    }

    private fun setDateAndCheckAlertParams() {
        // -1 marks a missing install date, so install_date is written only on the first open.
        // lastOpen_date is overwritten on every open; both are Unix seconds.
        val cachedAppInstallDate = localEventsPreferences.getLong("install_date", -1)
        if (cachedAppInstallDate == -1L) {
            setDate("install_date")
        }
        setDate("lastOpen_date")
        val currentDateString = localAppEventsUtils.getCurrentDateString()
        localEventsPreferences.increaseAppOpenCountPerDay(currentDateString)
        // Stored keys are cleared before the closing checkEvents("") so that pass can consider
        // those messages again.
        removeLocationAlertConfigIfNeeded()
        checkAlertsDisplayParams()
        checkEvents("")
    }

    private fun setDate(event: String) {
        localEventsPreferences.setLong(event, localAppEventsUtils.getUnixTimeInSeconds())
    }

    private fun updateFirebaseKeyMessageObjects() {
        // The list is cleared even when no keys exist. Each key's string value is parsed as
        // FirebaseConfigMessage JSON and paired with the key.
        val keysByPrefix = remoteConfig.getKeysByPrefix("showAlertConfig")
        firebaseKeyMessages.clear()
        if (!keysByPrefix.isNullOrEmpty()) {
            keysByPrefix.forEach {
                val firebaseKeyMessageObject = FirebaseKeyMessageObject()
                val json: String = remoteConfig.getString(it)
                firebaseKeyMessageObject.firebaseConfigMessage =
                    objectToStringConverter.fromString(json, FirebaseConfigMessage::class.java)
                firebaseKeyMessageObject.key = it
                firebaseKeyMessages.add(firebaseKeyMessageObject)
            }
        }
        Timber.d("print items size ${firebaseKeyMessages.size}")
    }


    private fun isLocationPromptRepeatTimeExpired(): Boolean {
        // A missing delay or stored timestamp counts as not expired. The timestamp is compared
        // with currentTimeMillis, so it is read as milliseconds. A 3 day delay gives 3 * 24 * 60 *
        // 60 * 1000 = 259200000 ms, computed as Long because of 24L.
        val locationAlertDelayDays =
            unityFBConfigValuesProvider.locationPermissionConfig?.locationAlertDelayDays?.toInt()
                ?: return false
        val lastTimestamp =
            localConfigMessagesPreferences.locationPermissionPromptTimestamp?.toLong()
                ?: return false

        return (System.currentTimeMillis() - lastTimestamp) >
                locationAlertDelayDays * 24L * 60 * 60 * 1000
    }

    private fun removeLocationAlertConfigIfNeeded() {
        // The stored location key is removed only when all of these hold: it is stored, the device
        // runs Android R or newer, location permission is off, the stored last grant result is
        // true, and the repeat delay has passed.
        if (firebaseRemoteConfigPreferences.contains(LOCATION_ALERT_KEY) &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) &&
            !unityDomainPermissionManager.isLocationPermissionEnabled() &&
            localConfigMessagesPreferences.lastLocationPermissionGrantResult &&
            isLocationPromptRepeatTimeExpired()
        ) {
            firebaseRemoteConfigPreferences.removeValue(LOCATION_ALERT_KEY)
        }
    }

    companion object {
        /**
         * It carries the showAlertConfig prefix, so a remote key of this name is loaded as an
         * ordinary message.
         */
        const val LOCATION_ALERT_KEY = "showAlertConfig_Location"
    }
}
