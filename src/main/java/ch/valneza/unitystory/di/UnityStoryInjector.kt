/*
 * Builds the story Dagger component from the hosting activity's application component plus three
 * story modules, injects one of three story fragments with it, and keeps the last built component
 * in a shared field. Each inject overload rebuilds the component first. So appComponent() without
 * arguments returns whichever component the most recent inject call built, and it fails if no
 * inject has run yet.
 */
package ch.valneza.unitystory.di

import android.app.Activity

import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.activity
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.UnityStoryDetailFragment
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment

object UnityStoryInjector {
    var unityStoryComponent: UnityStoryComponent? = null
    var application: UnityBaseApplication? = null
    /**
     * Every build reuses this one module instance, so replacing it before an inject changes where
     * the navigators of the next component come from.
     */
    var unityStoryChangeableModule: UnityStoryChangeableModule =
        UnityStoryChangeableModule()

    /**
     * Builds a fresh component on every call and overwrites unityStoryComponent; the application
     * reached through the activity extension must be a UnityBaseApplication for the cast to
     * succeed.
     */
    private fun appComponent(
        activity: Activity,
        storyTargetSpecificDependencies: StoryTargetSpecificDependencies,
    ): UnityStoryComponent {

        val application = activity.activity?.application as UnityBaseApplication

        unityStoryComponent = DaggerUnityStoryComponent.builder()
            .unityAppComponent(application.provideUnityBaseComponent())
            .unityStoryModule(
                UnityStoryBaseModelModule(
                    activity
                )
            )
            .unityStoryChangeableModule(
                unityStoryChangeableModule
            )
            .unityTargetSpecificModule(
                UnityTargetSpecificModule(
                    storyTargetSpecificDependencies
                )
            )
            .build()


        return unityStoryComponent!!
    }

    /**
     * Only this overload hands the component back to its caller.
     */
    fun inject(fragment: UnityStoryDetailFragment): UnityStoryComponent {

        val appComponent = appComponent(fragment.requireActivity(), fragment.getTargetSpecificDependencies())
        appComponent.inject(fragment)
        return appComponent
    }

    fun inject(
        fragment: FullscreenSlideshowFragment,
    ) {

        val appComponent = appComponent(fragment.requireActivity(), fragment.unityTargetSpecificDependencies)
        appComponent.inject(fragment)
    }

    fun inject(
        fragment: UnityContentRatingFragment,
    ) {
        val appComponent = appComponent(fragment.requireActivity(), fragment.unityTargetSpecificDependencies)
        appComponent.inject(fragment)
    }

    fun appComponent(): UnityStoryComponent {
        return unityStoryComponent!!
    }
}
