package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.misc.ui.BottomSheetsDimHandler
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import javax.inject.Inject

class BottomSheetsDimHandlerInitializer @Inject constructor(
    val bottomSheetsDimHandler: BottomSheetsDimHandler
) : ActivityInitializer {

    /**
     * Does no per-activity work: creating the handler registers it with the top navigator.
     */
    override fun init(activity: FragmentActivity) {}
}
