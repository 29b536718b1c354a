/*
 * A callback that takes a hide flag and hides or shows every NewsletterComponentLayout that is a
 * direct child of parentPanel, recording the choice per article.
 */
package ch.valneza.disco.ui.screens.story

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.story.component.NewsletterComponentLayout
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible

import timber.log.Timber

internal class PianoInlayShownListener(
    val view: View,
    val fragment: StoryDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {

        // This throws if the view has no parentPanel.
        val parentPanel = view.findViewById<ViewGroup>(R.id.parentPanel)!!
        // The children sequence is filtered lazily, so it is walked again in whichever forEach
        // runs.
        val newsletterComponentLayout = parentPanel.children.filter {
            it is NewsletterComponentLayout
        }

        // If there is no article or article id, nothing is recorded, but the views are still
        // toggled.
        fragment.article?.id?.let {
            NewsletterComponentLayout.newsletterVisibilityMap[it] = !hide
        }

        Timber.d("article id hide 1 newsletter ${hide} ${fragment.article?.id}")

        if (hide) {
            newsletterComponentLayout.forEach {
                Timber.d("article id hide 1 newsletter")
                it.beGone()
            }
        } else {
            newsletterComponentLayout.forEach {
                Timber.d("article id show 1 newsletter")
                it.beVisible()
            }
        }
    }
}
