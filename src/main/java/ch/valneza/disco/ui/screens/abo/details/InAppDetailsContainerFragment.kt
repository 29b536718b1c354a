/*
 * Hosts an InAppDetailsFragment as a child inside a container layout that has a toolbar, and
 * passes on one flag that getInstance stores in the arguments. When the view is created, the
 * toolbar back button is wired to the activity. An abo-page event is then logged, but only for
 * users without an in-app subscription. After that the child is injected and attached. Back
 * presses are forwarded to the child.
 */
package ch.valneza.disco.ui.screens.abo.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentContainerBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.inapp.ui.InAppDetailsFragment
import javax.inject.Inject

class InAppDetailsContainerFragment : BaseFragment<FragmentContainerBinding>(), BackButtonListener {

    @Inject
    lateinit var userStatusProvider: UserStatusProvider

    @Inject
    lateinit var discoFirebaseEventsController: DiscoFirebaseEventsController

    lateinit var inAppDetailsFragment: InAppDetailsFragment

    companion object {

        private const val OEPN_IN_APP_PRODUCTS_SCREEN = "isInAppProductsScreen"

        /**
         * The flag is kept in the arguments so it survives fragment recreation; addAboFragment
         * reads it back and defaults to false.
         */
        fun getInstance(isInAppProductsScreen: Boolean): InAppDetailsContainerFragment {
            return InAppDetailsContainerFragment().apply {
                arguments = bundleOf(OEPN_IN_APP_PRODUCTS_SCREEN to isInAppProductsScreen)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContainerBinding
        get() {
        return FragmentContainerBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.fcToolbar?.tbvBackButton?.setOnClickListener { activity?.onBackPressed() }

        if (!userStatusProvider.isInAppSubscription) {
            discoFirebaseEventsController.onAboPageOpen()
        }

        addAboFragment()
    }

    /**
     * The new child is injected through DaggerUtils before the commit. replace swaps out any
     * existing child in fcContainer, so each view creation leaves a single instance.
     * commitAllowingStateLoss lets the commit run even after state has been saved.
     */
    fun addAboFragment() {
        inAppDetailsFragment =
            InAppDetailsFragment.getInstance(
                oepnInAppProductsScreen = arguments?.getBoolean(OEPN_IN_APP_PRODUCTS_SCREEN, false) ?: false
            )
        DaggerUtils.injectIntoBaseNewFragmentInstance(
            activity as BaseActivity?,
            inAppDetailsFragment
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.fcContainer, inAppDetailsFragment)
            .commitAllowingStateLoss()
    }

    /**
     * inAppDetailsFragment is lateinit, so this must not be called before addAboFragment has run.
     */
    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
        return inAppDetailsFragment.onBackPressed(isFromBusinessLogic)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
