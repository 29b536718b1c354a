/*
 * Wraps the activity's base context with LokaliseContextWrapper and keeps the screen orientation
 * in line with the system auto-rotate setting. onCreate runs in a fixed order: it builds the
 * Dagger activity component, calls the subclass hook, calls super, applies the orientation, then
 * registers a settings observer. onDestroy unregisters that observer.
 */
package ch.valneza.disco.ui.screens.base

import android.content.Context
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import ch.valneza.disco.di.componentes.ActivityComponent
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.unity.ui.base.misc.extensions.setOrientation
import com.lokalise.sdk.LokaliseContextWrapper

open class BaseActivity : AppCompatActivity() {

    lateinit var activityComponent: ActivityComponent

    /**
     * Handler() uses the looper of the thread that builds the activity. Each change to the
     * auto-rotate setting calls setOrientation again.
     */
    private val rotationObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            setOrientation(this@BaseActivity)
        }
    }

    private fun registerLockScreenOrientationChangedListener() {
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            rotationObserver
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // activityComponent is assigned and onDaggerInitialized runs before super.onCreate. This
        // lets subclasses use injected members while the framework restores state.
        activityComponent = DaggerUtils.injectIntoBaseNewActivityInstance(this)
        onDaggerInitialized(savedInstanceState)
        super.onCreate(savedInstanceState)
        setOrientation(this)
        registerLockScreenOrientationChangedListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate. The observer refers to this activity, so
        // leaving it registered would keep the destroyed activity reachable.
        contentResolver.unregisterContentObserver(rotationObserver)
    }

    /**
     * Will enable subclasses to initialize stuff after dagger is initialized
     */
    open fun onDaggerInitialized(savedInstanceState: Bundle?) {
    }
}
