/*
 * Supplies a fragment factory that builds four known fragment classes by name, running dependency
 * injection from the owning activity on three of them before returning. Any other class name falls
 * back to the default reflective instantiation.
 */
package ch.valneza.disco.misc.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment
import ch.valneza.unity.inapp.ui.InAppDetailsFragment
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment
import ch.valneza.unity.piano.ui.PianoContainerFragment

class FragmentsFactory(val baseActivity: BaseActivity) : FragmentFactory() {
    /**
     * Matches the fully qualified class name passed by the fragment manager, which also uses this
     * path when restoring fragments from saved state.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        InAppDetailsFragment::class.java.name -> InAppDetailsFragment().apply {
            DaggerUtils.injectIntoBaseNewFragmentInstance(baseActivity, this)
        }
        // Created without injection, unlike the other three matched classes.
        PianoContainerFragment::class.java.name -> PianoContainerFragment()
        LocationPromptDialogFragment::class.java.name-> LocationPromptDialogFragment().also{
            DaggerUtils.injectIntoBaseNewFragmentInstance(baseActivity, it)}
        AppReviewPromptDialogFragment::class.java.name-> AppReviewPromptDialogFragment().also{
            DaggerUtils.injectIntoBaseNewFragmentInstance(baseActivity, it)
        }
        else -> super.instantiate(classLoader, className)
    }
}
