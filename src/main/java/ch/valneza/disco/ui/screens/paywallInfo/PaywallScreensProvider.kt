package ch.valneza.disco.ui.screens.paywallInfo

import androidx.fragment.app.Fragment
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.piano.ui.PianoContainerFragment
import ch.valneza.unity.sdk.model.data.UnityArticle
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

/** The paywall screens the navigator shows. */
object PaywallScreensProvider {

    /** The Piano overlay of the event's template, over the story it blocks (none for a category). */
    @Suppress("UNUSED_PARAMETER")
    fun providePianoFragment(
        activity: BaseActivity,
        event: Event<ShowTemplate>,
        unityArticle: UnityArticle?
    ): Fragment = PianoContainerFragment.newInstance(event.eventData, unityArticle)
}
