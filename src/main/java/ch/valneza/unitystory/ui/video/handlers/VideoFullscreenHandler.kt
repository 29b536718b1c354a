/*
 * Moves a JWPlayer view between its inline container and the activity's content root when the
 * player asks to enter or leave fullscreen. Each move destroys the player surface, detaches the
 * view, recreates the surface and posts the re-attach, which the companion helpers carry out on
 * the handler they are given. Entering hides the system UI and pads the root for the bottom inset.
 * Exiting undoes both and may force portrait.
 */
package ch.valneza.unitystory.ui.video.handlers

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unitystory.misc.extensions.hideSystemUI
import ch.valneza.unitystory.misc.extensions.showSystemUI

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler

class VideoFullscreenHandler(
    private val activity: Activity,
    private val jwPlayerView: JWPlayerView,
    private val playerContainer: ViewGroup,
    private val isPortrait: Boolean
) : FullscreenHandler {

    /**
     * Activity content root; the player is added here while fullscreen.
     */
    private var rootView: ViewGroup = activity.requireViewById(android.R.id.content)
    /**
     * Holds the player while it sits in rootView and is null once it is back in playerContainer.
     */
    var fullscreenPlayer: JWPlayerView? = null

    override fun onFullscreenRequested() {
        activity.hideSystemUI()
        if (!isPortrait) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // The surface is destroyed before the view is removed and initialized again afterwards,
        // and the re-add is posted to rootView so it runs later on the main thread, after the
        // removal.
        jwPlayerView.destroySurface()
        playerContainer.removeView(jwPlayerView)
        jwPlayerView.initializeSurface()
        rootView.post { enterFullscreenLayout(this) }
    }

    override fun onFullscreenExitRequested() {
        // Forces portrait only on non-tablets, when the handler was built non-portrait or the
        // activity is in landscape now; for example a phone with isPortrait true held in landscape
        // is turned to portrait, while a tablet never is.
        if ((!isPortrait || activity.isLandscapeOrientation()) && !activity.isTablet()) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        jwPlayerView.destroySurface()
        rootView.removeView(jwPlayerView)
        jwPlayerView.initializeSurface()
        playerContainer.post { restorePlayerToContainer(this) }
        rootView.setOnSystemUiVisibilityChangeListener(null)
        rootView.post { showSystemUiOnExit(this) }
    }

    /**
     * The remaining FullscreenHandler callbacks do nothing here.
     */
    override fun updateLayoutParams(p0: ViewGroup.LayoutParams?) {

    }

    override fun onAllowRotationChanged(p0: Boolean) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    override fun setUseFullscreenLayoutFlags(p0: Boolean) {

    }

    // Pausing and resuming forces the re-attached surface to render again
    private fun fixBlackScreen() {
        if (jwPlayerView.state == PlayerState.PLAYING) {
            jwPlayerView.pause()
            jwPlayerView.play()
        }
    }

    private fun addSystemWindowInsetToPadding(
        view: View,
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        // Padding is read once, so each insets dispatch sets the initial value plus the current
        // inset instead of adding to the last result; bottom padding 0 with a 48 px bottom inset
        // gives 48 every time.
        val initialLeft = view.paddingLeft
        val initialTop = view.paddingTop
        val initialRight = view.paddingRight
        val initialBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
            v.setPadding(
                initialLeft + if (left) insets.systemWindowInsetLeft else 0,
                initialTop + if (top) insets.systemWindowInsetTop else 0,
                initialRight + if (right) insets.systemWindowInsetRight else 0,
                initialBottom + if (bottom) insets.systemWindowInsetBottom else 0
            )
            // The insets are returned unchanged rather than consumed.
            insets
        }
    }

    /**
     * Helpers take the handler explicitly and run in its scope through with, so the posted lambdas
     * can reach its private members.
     */
    private companion object {
        fun enterFullscreenLayout(videoFullscreenHandler: VideoFullscreenHandler) {
            with(videoFullscreenHandler) {
                addSystemWindowInsetToPadding(rootView, bottom = true)
                (jwPlayerView.parent as? ViewGroup)?.removeView(jwPlayerView)
                rootView.addView(
                    jwPlayerView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                fullscreenPlayer = jwPlayerView
                fixBlackScreen()
            }
        }

        fun showSystemUiOnExit(videoFullscreenHandler: VideoFullscreenHandler) {
            videoFullscreenHandler.activity.showSystemUI()
        }

        fun restorePlayerToContainer(videoFullscreenHandler: VideoFullscreenHandler) {
            with(videoFullscreenHandler) {
                (jwPlayerView.parent as? ViewGroup)?.removeView(jwPlayerView)
                playerContainer.addView(
                    jwPlayerView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                // Removes the inset listener added on entry and zeroes bottom padding so the inset
                // padding no longer applies.
                ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
                rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, 0)
                fullscreenPlayer = null
                fixBlackScreen()
            }
        }
    }
}
