/*
 * Shows the push prompt as a bottom sheet that cannot be dragged or hidden by the user. The sheet
 * renders a list of prompt items and moves through intro, registered and topic-selection pages as
 * the injected view model publishes new models. For each model, the fragment clears the
 * scroll-fade hints, submits the items to the adapter and re-fits the sheet height once layout has
 * run. The EXIT step dismisses the sheet. Moving from REGISTERED to PUSH_GROUP collapses the
 * sheet, swaps the items after a short delay and then expands it again. On resume the view model
 * is told whether the sheet was opened from settings, and the sheet dismisses itself on pause.
 */
package ch.valneza.disco.ui.screens.push.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentPushPromptBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.push.model.PushItemModel
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.PushPromptStep
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushPromptDividerItemDecorator
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushSubscriptionItemsAdapter
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import timber.log.Timber

class PushPromptFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPushPromptBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because the non-null assertion throws
     * outside that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: PushPromptViewModel

    /**
     * Step of the last handled model, used to detect the REGISTERED to PUSH_GROUP change that gets
     * the animated swap.
     */
    private var previousStep: PushPromptStep? = null

    private lateinit var adapter: PushSubscriptionItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView first reads viewModel.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity?, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPushPromptBinding.inflate(inflater, container, false)
        // Height can only be fitted after the dialog is shown and the view has been measured,
        // hence the post.
        dialog?.setOnShowListener { view?.post { setupHeight() } }

        // The first lambda forwards to viewModel.onButtonClick and the second closes the sheet.
        adapter = PushSubscriptionItemsAdapter({
            viewModel.onButtonClick()
        }, {
            dismiss()
        })

        with(binding.fppRecyclerView) {
            setAdapter(this@PushPromptFragment.adapter)
            addItemDecoration(
                PushPromptDividerItemDecorator(
                    context,
                    DIVIDER_MARGIN_DP
                )
            )
            // With no item animator, submitted lists replace rows without per-item animations.
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val currentStep = viewModel.pushPromptModel.value
                    // Scroll hints apply only on the topic-selection step; other steps keep both
                    // fades hidden.
                    if (currentStep?.currentStep != PushPromptStep.PUSH_GROUP) return

                    when (newState) {
                        // When scrolling stops, each fade is shown only if the list can still
                        // scroll in that direction.
                        RecyclerView.SCROLL_STATE_IDLE -> checkScrollHints()
                        // During a drag the bottom fade hides and the top fade shows, until the
                        // idle state recomputes both.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            binding.fppBottomGradientContainer.beGone()
                            binding.fppTopGradientContainer.beVisible()
                        }
                    }
                }
            })
        }

        adapter.switcherClickListener = {
            viewModel.onPushItemClicked(it)
        }
        setupViewModelObservers()
        return binding.root
    }

    private fun setupViewModelObservers() {
        with(viewModel) {
            pushPromptModel.observe(viewLifecycleOwner) { model ->
                binding.fppBottomGradientContainer.beGone()
                binding.fppTopGradientContainer.beGone()
                when (model.currentStep) {
                    PushPromptStep.INTRO -> introPage(model.promptItems)
                    PushPromptStep.REGISTERED -> registeredPage(model.promptItems)
                    PushPromptStep.PUSH_GROUP -> onSelectTopics(model)
                    PushPromptStep.EXIT -> dismiss()
                    else -> {}
                }
                // Recorded after dispatch, so onSelectTopics still sees the step that came before
                // this model.
                previousStep = model.currentStep
            }
            // Each settings emission is launched as an activity.
            settings.observe(viewLifecycleOwner) { startActivity(it) }
        }
    }

    /**
     * If the body is taller than the prompt, the body is set to the prompt height minus its bottom
     * margin and the prompt's top padding (800 prompt, 16 margin, 24 padding gives 760). If the
     * body's measured height still exceeds the recycler's, it reverts to wrap content. The sheet's
     * peek height is then set to the full prompt height, and hiding and dragging are turned off.
     */
    private fun setupHeight() {
        // Posted callbacks can run after the view is destroyed, so they stop here.
        if (view == null) return

        // The outer receiver supplies behavior, which requires the prompt's parent to carry
        // CoordinatorLayout params.
        with((binding.prompt.parent as View).layoutParams as CoordinatorLayout.LayoutParams) {
            with(binding) {
                if (prompt.height < fppBodyContainer.height) {
                    fppBodyContainer.layoutParams.height =
                        prompt.height - ((fppBodyContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - prompt.paddingTop
                }

                if (fppBodyContainer.height > fppRecyclerView.height) {
                    fppBodyContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                fppBodyContainer.requestLayout()

                (behavior as? BottomSheetBehavior<*>)?.apply {
                    isHideable = false
                    peekHeight = prompt.height
                    isDraggable = false
                }
            }
        }
    }

    /**
     * canScrollVertically(1) checks for room below and -1 checks for room above, and each fade
     * follows its own direction.
     */
    private fun checkScrollHints() {
        binding.fppBottomGradientContainer.beVisibleIf(
            binding.fppRecyclerView.canScrollVertically(
                1
            )
        )

        binding.fppTopGradientContainer.beVisibleIf(
            binding.fppRecyclerView.canScrollVertically(
                -1
            )
        )
    }

    override fun onStart() {
        // Exceptions from the base onStart are logged and swallowed rather than propagated.
        try {
            super.onStart()
        } catch (e: Throwable) {
            Timber.e("PushPromptFragment onStart Error")
        }
    }

    override fun onResume() {
        super.onResume()
        // If the arguments are missing, the sheet is treated as not opened from settings.
        viewModel.onResume(
            arguments?.getBoolean(IS_SETTINGS_SCREEN) ?: false
        )
    }

    override fun onPause() {
        super.onPause()
        // The sheet never outlives a pause, and the state-loss variant avoids an exception after
        // the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the view model is notified, and later posted callbacks
        // check view or _binding.
        _binding = null
        viewModel.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background_drawable)
    }

    private fun introPage(items: List<PushPromptItem>) {
        adapter.submitList(items)
        // The height is re-fitted after the new rows have been laid out.
        view?.post { setupHeight() }
    }

    private fun registeredPage(items: List<PushPromptItem>) {
        adapter.submitList(items)
        view?.post { setupHeight() }
    }

    private fun onSelectTopics(
        model: PushItemModel
    ) {
        val newItems = model.promptItems
        with(binding) {
            // An empty list leaves the current rows in place, with both fades already hidden by
            // the observer.
            if (newItems.isEmpty()) return

            (prompt.parent as View).layoutParams
                .let { it as CoordinatorLayout.LayoutParams }
                .behavior
                .let { it as? BottomSheetBehavior<*> }
                ?.apply {
                    // Only the REGISTERED to PUSH_GROUP change animates, so later PUSH_GROUP
                    // models submit their items directly.
                    if (model.currentStep == PushPromptStep.PUSH_GROUP && previousStep == PushPromptStep.REGISTERED) updateStepWithAnimation(
                        this, newItems
                    )
                    else {
                        adapter.submitList(newItems)
                        view?.post { setupHeight() }
                    }

                    // Hints are computed right away, even before an animated swap has submitted
                    // the rows; restoreAfterAnimation computes them again afterwards.
                    checkScrollHints()
                }
        }
    }

    private fun updateStepWithAnimation(
        behaviour: BottomSheetBehavior<*>,
        newItems: List<PushPromptItem>
    ) = with(behaviour) {
        // A zero peek height together with the collapsed state slides the sheet out of view before
        // the swap.
        peekHeight = 0
        state = BottomSheetBehavior.STATE_COLLAPSED

        // Items swap after HIDE_DELAY (100 ms), and the sheet is restored another 100 ms later,
        // about 200 ms in total.
        view?.postDelayed({
            adapter.submitList(newItems)
            view?.postDelayed({ restoreAfterAnimation(behaviour) }, HIDE_DELAY)
        }, HIDE_DELAY)
    }

    private fun restoreAfterAnimation(behaviour: BottomSheetBehavior<*>) {
        // The delayed restore may fire after the view has been destroyed.
        if (_binding == null) return
        setupHeight()
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        checkScrollHints()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The duplicate check looks up TAG, whatever tag argument is passed.
            if (manager.findFragmentByTag(TAG) == null) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            // NOP
        }
    }

    fun hide(manager: FragmentManager) {
        try {
            val fragment = manager.findFragmentByTag(TAG)
            // Dismisses whichever bottom sheet is registered under TAG, which need not be this
            // instance.
            if (fragment is BottomSheetDialogFragment) {
                fragment.dismiss()
            }
        } catch (e: IllegalStateException) {
            // NOP
        }
    }

    companion object {
        const val TAG = "PushDialogFragment"

        private const val IS_SETTINGS_SCREEN = "IS_SETTINGS_SCREEN"
        private const val DIVIDER_MARGIN_DP = 0
        private const val HIDE_DELAY = 100L

        /**
         * The flag stored here is read back in onResume.
         */
        fun getInstance(isSettingsScreen: Boolean): PushPromptFragment {
            return PushPromptFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SETTINGS_SCREEN, isSettingsScreen)
                }
            }
        }
    }
}
