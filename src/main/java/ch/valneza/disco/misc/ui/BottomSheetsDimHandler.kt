/*
 * Dims the screen behind a bottom sheet by reacting to top-level navigation events. Entering a
 * sheet from a regular screen darkens the status bar and adds a full-size semi-transparent overlay
 * to the previous screen's view. Leaving a sheet for a regular screen restores the status bar and
 * removes that overlay by its id.
 */
package ch.valneza.disco.misc.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.ui.base.misc.extensions.setStatusBarColor
import javax.inject.Inject
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo

@ActivityScope
class BottomSheetsDimHandler @Inject constructor(
    private val activity: Activity,
    private val topNavigatorController: TopNavigatorController,
) {

    init {
        // The listener is registered once, at construction, and hands each event back unchanged,
        // so it only adds side effects.
        topNavigatorController.addListener { handleNavigationEvent(it) }
    }

    private fun handleNavigationEvent(newEvent: NavigatorEvent): NavigatorEvent {
        val prevScreen = newEvent.prevScreen

        if (
            prevScreen?.fragmentInstance is BaseBottomSheetFragment<*>
            && newEvent.screen.fragmentInstance !is BaseBottomSheetFragment<*>
        ) {
            activity.setStatusBarColor(R.color.status_bar_color)

            // The overlay was added to the screen that is now shown again, so it is found there by
            // id; a missing view or overlay is skipped.
            newEvent.screen.fragmentInstance.view
                ?.findViewById<View>(R.id.DimBackground)
                ?.also { (it.parent as? ViewGroup)?.removeView(it) }
        }

        if (
            prevScreen != null
            && prevScreen.fragmentInstance !is BaseBottomSheetFragment<*>
            && newEvent.screen.fragmentInstance is BaseBottomSheetFragment<*>
        ) {
            // Back and BackTo add no overlay, so only forward navigation into a sheet creates one,
            // while the status bar is darkened in every case.
            if (newEvent.command !is Back && newEvent.command !is BackTo) {
                val dim = View(activity)
                dim.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dim.setBackgroundResource(R.color.semi_transparent_black)
                dim.id = R.id.DimBackground
                (prevScreen.fragmentInstance.view as? ViewGroup)?.addView(dim)
            }
            activity.setStatusBarColor(R.color.semi_transparent_black)
        }

        return newEvent
    }
}
