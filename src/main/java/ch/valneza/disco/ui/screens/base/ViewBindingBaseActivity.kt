package ch.valneza.disco.ui.screens.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Use this class as base Activity class to inflate and hold the screen's ViewBinding.
 */
 abstract class ViewBindingBaseActivity<VB:ViewBinding>: BaseActivity() {

    private var _binding: ViewBinding? = null

    // This property is only valid between onCreate and
    // onDestroy.
    val binding: VB?
        get() =  _binding as? VB


     abstract val bindingInflater: (LayoutInflater) -> VB


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated after super.onCreate, so Dagger has already run. Before this, binding returns
        // null.
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(_binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after destroy, so binding returns null from here on.
        _binding = null
    }

}
