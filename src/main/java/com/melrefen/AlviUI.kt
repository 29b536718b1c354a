/*
 * Keeps log lines per logger type and draws them in an overlay view added to each started
 * activity, but only while UI tracking and the library are both enabled. init registers activity
 * lifecycle callbacks once. After that, onActivityStarted attaches the overlay through
 * registerOverlay and updateOverlay, and onActivityDestroyed removes it. displayText and clearText
 * post their changes to the main thread, where the full and filtered line maps are updated and
 * draw redraws the most recently set-up overlay. addLoggerOverlay must run for a type before
 * displayText is called with that type.
 */
package com.melrefen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.melrefen.internal.LoggerOverlay
import com.melrefen.internal.OverlaySharedState
import com.uiloggerlib.R
import java.lang.ref.WeakReference

internal class AlviUI {

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityStarted(activity: Activity) {
            // Remembered so that init and addLoggerOverlay can attach an overlay to the activity
            // already on screen.
            lastActivity = WeakReference(activity)
            registerOverlay(activity = activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            unregisterOverlay(activity = activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityResumed(activity: Activity) {
        }
    }

    /**
     * Set only by init, so calling disable before the first init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var mOptions: AlviOptions
    private var wasInitialized = false
    private var lastActivity: WeakReference<Activity>? = null
    /**
     * All lines for each logger type. Its entries are created or reset by addLoggerOverlay.
     */
    private val mLinesMap: MutableMap<String, MutableList<String>> = mutableMapOf()
    /**
     * For each type, the lines containing the current filter text.
     */
    private val mLinesFilteredMap: MutableMap<String, MutableList<String>> = mutableMapOf()
    /**
     * The last line added for each type, passed to redraw along with the list.
     */
    private var lastStringsMap: MutableMap<String, String> = mutableMapOf()
    private var lastStringsFilteredMap: MutableMap<String, String> = mutableMapOf()
    internal var currentSelectedType = ""
    internal var filter = ""
    /**
     * Activities that got an overlay. disable removes the overlay from each one that is still
     * alive, and unregisterOverlay finds entries by their referent.
     */
    private var activities = mutableSetOf<WeakReference<Activity>>()
    private var overlaySharedState = OverlaySharedState()
    private var loggers = mutableSetOf<ILoggerOverlay>()
    /**
     * The overlay that draw redraws, which is the last one set up by updateOverlay.
     */
    private var loggerOverlay: WeakReference<LoggerOverlay>? = null

    fun init(context: Context, mOptions: AlviOptions) {
        val application = context.applicationContext as Application
        // Callbacks, context and options are stored only on the first call, or on the first call
        // after disable.
        if (!wasInitialized) {
            wasInitialized = true
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
            this.context = context
            this.mOptions = mOptions
        }
        // Runs on every call, so calling init again re-attaches the overlay to the last started
        // activity.
        lastActivity?.get()?.let { registerOverlay(activity = it) }
    }

    fun disable() {
        activities.forEach { iterator ->
            iterator.get()?.let {
                removeOverlay(it)
            }
        }
        activities.clear()
        (context.applicationContext as Application)
            .unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        loggerOverlay = null
        // Resetting this lets a later init register the callbacks again.
        wasInitialized = false
    }

    /**
     * If a logger of the same type already exists, this throws IllegalStateException, unless
     * override is true, in which case the old logger is replaced.
     */
    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay, override: Boolean = false) {
        val type = loggerOverlay.type
        val currentLoggerWithType = loggers.find { it.type == type }
        if (currentLoggerWithType != null) {
            if (override) {
                loggers.removeAll { it.type == type }
            } else {
                throw IllegalStateException("logger with title = ${type} already registered")
            }
        }
        if (!loggers.contains(loggerOverlay)) {
            loggers.add(loggerOverlay)

            // Resets the stored lines for the type, so an override drops that type's earlier
            // output.
            mLinesMap[type] = mutableListOf()
            mLinesFilteredMap[type] = mutableListOf()
            lastStringsMap[type] = ""
            lastStringsFilteredMap[type] = ""

            // The first registered logger becomes the displayed type.
            if (loggers.size == 1) {
                currentSelectedType = type
            }

            lastActivity?.get()?.let { registerOverlay(activity = it) }
        }
    }

    fun displayText(text: String, type: String) {
        Handler(Looper.getMainLooper()).post {
            // Throws NullPointerException on the main thread if the type was never registered
            // through addLoggerOverlay.
            mLinesMap[type]!!.apply {
                add(text)
                lastStringsMap[type] = text
            }
            // With filter "net", the text "network ok" is also added to the filtered list, and
            // "disk" is not.
            if (filter.isNotEmpty() && text.contains(filter)) {
                mLinesFilteredMap[type]?.add(text)
                lastStringsFilteredMap[type] = text
            }
            // Only a change to the displayed type causes a redraw.
            if (currentSelectedType == type) {
                draw()
            }
        }
    }

    fun clearText() {
        Handler(Looper.getMainLooper()).post {
            // Keys are kept and only the contents are emptied, so registered types stay valid for
            // displayText.
            mLinesMap.forEach { (_, values) -> values.clear() }
            lastStringsMap.entries.forEach { entry -> entry.setValue("") }
            mLinesFilteredMap.forEach { (_, values) -> values.clear() }
            lastStringsFilteredMap.entries.forEach { entry -> entry.setValue("") }
            draw()
        }
    }

    private fun isTrackAllowed(): Boolean {
        val alvi = Alvi.instance
        return alvi.isUITrackingEnabled && alvi.isEnabled
    }

    private fun removeFromSuperView(view: View): View {
        val superView = view.parent
        if (superView is ViewGroup && superView.containsView(view)) {
            val index = superView.indexOfChild(view)
            if (index >= 0 && index < superView.childCount) {
                superView.removeView(view)
            }
        }
        return view
    }

    private fun registerOverlay(activity: Activity) {
        // Needs tracking to be allowed and at least one logger, so with no loggers, the activity
        // is attached later by addLoggerOverlay.
        if (isTrackAllowed()) {
            if (loggers.isNotEmpty()) {
                val preRegisteredThisActivity = activities.add(WeakReference(activity))
                if (preRegisteredThisActivity) {
                    updateOverlay(activity)
                }
            }
        }
    }

    private fun unregisterOverlay(activity: Activity) {
        if (isTrackAllowed()) {
            val weakReference = activities.find { activity == it.get() }
            if (weakReference != null) {
                if (activities.remove(weakReference)) {
                    removeOverlay(activity)
                }
            }
        }
    }

    private fun updateOverlay(activity: Activity) {
        // Reuses an overlay already present in the decor view, and otherwise inflates one.
        Handler(Looper.getMainLooper()).post {
            val contentView = activity.window.decorView
            var view: View? = contentView.findViewById(R.id.alvi_logger_overlay)

            if (view == null) {
                val layout = activity.layoutInflater.inflate(R.layout.logger_overlay, null)
                val overlay = layout.findViewById<View>(R.id.alvi_logger_overlay)
                // The inflated overlay still belongs to its inflated parent. Android refuses to
                // add a view that already has a parent, so it is detached first.
                view = removeFromSuperView(overlay!!)
                activity.addContentView(view, (view as LoggerOverlay).getInitialLayoutParams())
            }
            val loggerOverlay = view as? LoggerOverlay

            // Choosing a type from the dropdown rebuilds the filtered list for that type before
            // drawing.
            loggerOverlay?.setupDropDownIfNeeded(loggers.toMutableList()) {
                currentSelectedType = it
                if (filter.isNotEmpty()) applyFilter()
                draw()
            }

            loggerOverlay?.post {
                draw()
            }
            // Each filter edit rebuilds the filtered list for the displayed type.
            loggerOverlay?.filterCallback = {
                filter = it
                applyFilter()
                draw()
            }
            loggerOverlay?.let {
                this.loggerOverlay = WeakReference(it)
            }
            // Every overlay gets the same OverlaySharedState instance.
            loggerOverlay?.overlaySharedState = overlaySharedState
            draw()
        }
    }

    private fun removeOverlay(activity: Activity) {
        // Detaches the overlay and clears its filter callback, so it no longer changes this
        // object's filter.
        Handler(Looper.getMainLooper()).post {
            val contentView = activity.window.decorView
            val overlay: LoggerOverlay? = contentView.findViewById<View?>(
                R.id.alvi_logger_overlay
            )?.let {
                removeFromSuperView(it)
            } as? LoggerOverlay
            overlay?.filterCallback = null
        }
    }

    private fun draw() {
        // Posted, so the redraw runs on the main thread after the work already queued there.
        Handler(Looper.getMainLooper()).post {
            redrawOverlayNow()
        }
    }

    private fun redrawOverlayNow() {
        val overlay = loggerOverlay?.get()
        // An empty filter shows the full list. A type with no entry shows an empty list and an
        // empty last line.
        if (filter.isEmpty()) {
            overlay?.redraw(mLinesMap[currentSelectedType] ?: emptyList(), lastStringsMap[currentSelectedType]?:"", mOptions)
        } else {
            overlay?.redraw(mLinesFilteredMap[currentSelectedType] ?: emptyList(), lastStringsFilteredMap[currentSelectedType]?:"", mOptions)
        }
    }

    private fun applyFilter() {
        val allStrings = mLinesMap[currentSelectedType]
        val targetStrings = mLinesFilteredMap[currentSelectedType]
        if (allStrings != null && targetStrings != null) {
            targetStrings.clear()
            lastStringsFilteredMap[currentSelectedType] = ""
            // Lines ["a1", "b", "a2"] with filter "a" give ["a1", "a2"], and the last filtered
            // line becomes "a2".
            allStrings.forEach { value ->
                if (value.contains(filter)) {
                    targetStrings.add(value)
                }
            }
            if (targetStrings.isNotEmpty()) {
                lastStringsFilteredMap[currentSelectedType] = targetStrings[targetStrings.size - 1]
            }
        }
    }

    private fun ViewGroup.containsView(view: View): Boolean {
        return indexOfChild(view) != -1
    }
}
