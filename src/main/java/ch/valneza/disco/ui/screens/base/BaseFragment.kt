package ch.valneza.disco.ui.screens.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import javax.inject.Inject

/**
 * Base ViewBinding fragment that injects its dependencies through Dagger in onCreate
 * and reports screen views on resume.
 */
abstract class BaseFragment<VB: ViewBinding> :  ViewBindingBaseFragment<VB>() {

    @Inject
    lateinit var firebaseScreenViewTracker: FirebaseScreenViewTracker

    fun inject() {
        DaggerUtils.injectIntoBaseNewFragmentInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the tracker is set before any later
        // lifecycle callback uses it.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen is reported again.
        firebaseScreenViewTracker.onResume(this)
    }
}
