/*
 * Listens for the broadcast sent after the user picks a share target and publishes the chosen
 * ComponentName as LiveData. Registration follows the app lifecycle through a listener added in
 * init. The receiver is registered on resume and unregistered on pause, so broadcasts arriving
 * while the app is paused are not received.
 */
package ch.valneza.disco.domain.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.LiveData
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import javax.inject.Inject

@AppScope
class ShareIntentBroadcastReceiver @Inject constructor(
    applicationStateManager: ApplicationStateManager,
    private val context: Context
) : BroadcastReceiver() {

    companion object {
        /**
         * The IntentFilter matches only this action, so whatever sends the broadcast must use
         * exactly this string.
         */
        const val SHARE_INTENT_ACTION = "shareIntentAction"
    }

    /**
     * Writable backing field; only onReceive posts to it, and observers see it through the
     * read-only clickedShareComponent.
     */
    private val _clickedShareComponent = OneShotMutableLiveData<ComponentName?>()
    val clickedShareComponent: LiveData<ComponentName?> = _clickedShareComponent

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationPause() {
                try {
                    // Unregistering a receiver that is not registered throws
                    // IllegalArgumentException, for example on a pause that comes before any
                    // resume; that case is ignored.
                    context.unregisterReceiver(this@ShareIntentBroadcastReceiver)
                } catch (e: IllegalArgumentException) {
                    // receiver was not registered
                }
            }

            override fun onApplicationResume() {
                // Only the app's own share PendingIntent sends this action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Context.RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use
                    // the overload without flags.
                    context.registerReceiver(this@ShareIntentBroadcastReceiver, IntentFilter(SHARE_INTENT_ACTION), Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(this@ShareIntentBroadcastReceiver, IntentFilter(SHARE_INTENT_ACTION))
                }
            }
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra gives null, and that null is still posted.
        val componentChosen: ComponentName? = intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        // postValue hands the value to the main thread, so observers get it after onReceive
        // returns.
        _clickedShareComponent.postValue(componentChosen)
    }
}
