/*
 * Abstract base fragment that injects its dependencies in onCreate and exposes a
 * ContentRatingViewModel built by the injected factory.
 */
package ch.valneza.unitystory.ui.rating

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

abstract class UnityContentRatingFragment: Fragment() {

    private lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy and reads vmFactory on first access, so viewModel must not be used
     * before onCreate has run, or the lateinit field throws.
     */
    val viewModel: ContentRatingViewModel by viewModels { vmFactory }

    var unityTargetSpecificDependencies = StoryTargetSpecificDependencies.default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnityStoryInjector.inject(this)
        vmFactory = UnityStoryInjector.appComponent().viewModelFactory
    }
}
