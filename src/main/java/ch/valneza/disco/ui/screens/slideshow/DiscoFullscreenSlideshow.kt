/*
 * A fragment that does the base fullscreen slideshow's setup, then passes the dependencies from
 * the hosting BaseActivity's component.
 */
package ch.valneza.disco.ui.screens.slideshow

import android.os.Bundle

import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment

class DiscoFullscreenSlideshow : FullscreenSlideshowFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, and the host activity must be a BaseActivity or the cast
        // fails.
        setUnityTargetSpecificDependencies((activity as BaseActivity).activityComponent.provideStoryTargetSpecificDependencies())
    }
}
