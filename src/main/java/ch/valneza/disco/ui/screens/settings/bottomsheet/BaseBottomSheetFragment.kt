/*
 * Base for settings screens shown as a bottom sheet. Once the view exists, it attaches a
 * BottomSheetBehavior to the sheet view the subclass supplies, opens it fully expanded and turns
 * off dragging. When the sheet reaches the hidden state, it asks the top-level navigator to go
 * back, so hiding the sheet closes the screen. isActive is set to true on each resume, and nothing
 * here resets it to false.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

abstract class BaseBottomSheetFragment<VB : ViewBinding> : BaseFragment<VB>() {

    var isActive = false

    /**
     * When this is null, no behavior is attached, sheetBehavior stays null and no hide callback is
     * registered.
     */
    abstract val bottomSheetView: View?

    var sheetBehavior: BottomSheetBehavior<View>? = null

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    fun onActiveStateChange(isActive: Boolean) {
        this.isActive = isActive
    }

    override fun onResume() {
        super.onResume()

        onActiveStateChange(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetView?.let {
            sheetBehavior = BottomSheetBehavior.from(it)

            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            sheetBehavior?.isDraggable = false
            // With collapsing skipped, a hide goes from expanded straight to hidden.
            sheetBehavior?.skipCollapsed = true

            sheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        topNavigatorController.onBackNavigation(isFromBusinessLogic = false)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }
}
