/*
 * Dagger component for the story screen. Its graph draws on the bindings UnityBaseAppComponent
 * exposes and on seven modules, exposes six objects to callers and injects members into four UI
 * classes. Bindings marked @AppScope exist once per component instance. Create it through Builder,
 * setting the base component and the three modules that have setters before calling build().
 */
package ch.valneza.unitystory.di

import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.di.UnityConnectivityModule
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.di.modules.UnityContentRatingModule
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.navigation.StorySlideNavigator
import ch.valneza.unitystory.ui.UnityStoryDetailFragment
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import dagger.Component

/**
 * The story screen's graph, built per story screen on top of the app's [UnityBaseAppComponent].
 */
@AppScope
@Component(
    dependencies = [UnityBaseAppComponent::class],
    modules = [
        UnityStoryBaseModelModule::class, UnityStoryElementsModule::class, UnityStoryChangeableModule::class,
        UnityStoryServiceModule::class, UnityConnectivityModule::class, UnityContentRatingModule::class,
        UnityTargetSpecificModule::class,
    ]
)
interface UnityStoryComponent {

    /**
     * Provision properties: each read goes through the graph, so scoped bindings return the same
     * object and unscoped ones return a new one.
     */
    val oEmbedManager: OEmbedManager
    val pollsManager: PollsManager
    val viewModelFactory: ViewModelProvider.Factory
    val webViewUtils: WebViewUtils
    val slideshowViewPagerViewModel: SlideshowViewPagerViewModel
    val storyPostCommentNavigator: StorySlideNavigator

    fun inject(slideshowInArticleViewPager: SlideshowInArticleViewPager)
    fun inject(unityContentRatingFragment: UnityContentRatingFragment)
    fun inject(fullscreenSlideshowFragment: FullscreenSlideshowFragment)
    fun inject(unityStoryDetailFragment: UnityStoryDetailFragment)

    /**
     * Dagger builds the modules that have no setter here itself. build() fails with
     * IllegalStateException if the base component, or a module Dagger cannot construct, was not
     * set.
     */
    @Component.Builder
    interface Builder {
        fun unityAppComponent(unityBaseAppComponent: UnityBaseAppComponent): Builder
        fun unityStoryModule(unityStoryBaseModelModule: UnityStoryBaseModelModule): Builder
        fun unityStoryChangeableModule(unityStoryChangeableModule: UnityStoryChangeableModule): Builder
        fun unityTargetSpecificModule(unityTargetSpecificModule: UnityTargetSpecificModule): Builder
        fun build(): UnityStoryComponent
    }
}
