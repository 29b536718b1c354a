/*
 * Plain Fragment base that has Dagger inject its members and reports each resume to the
 * screen-view tracker.
 */
package ch.valneza.disco.ui.screens.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import javax.inject.Inject

abstract class BaseTmpFragment : Fragment() {

    @Inject
    lateinit var firebaseScreenViewTracker: FirebaseScreenViewTracker

    fun inject() {
        DaggerUtils.injectIntoBaseNewFragmentInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so firebaseScreenViewTracker is set before
        // onResume reads it.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        firebaseScreenViewTracker.onResume(this)
    }
}
