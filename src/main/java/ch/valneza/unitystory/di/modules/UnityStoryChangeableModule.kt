/*
 * Provides the story navigators: within one component, the single scoped StorySlideNavigator also
 * answers every StoryNavigator request, so both types resolve to one object.
 */
package ch.valneza.unitystory.di.modules

import ch.valneza.unity.di.AppScope
import ch.valneza.unitystory.navigation.StoryNavigator
import ch.valneza.unitystory.navigation.StorySlideNavigator

import dagger.Module
import dagger.Provides

@Module
class UnityStoryChangeableModule {

    @AppScope
    @Provides
    fun getStorySlideNavigator(): StorySlideNavigator = StorySlideNavigator()

    @AppScope
    @Provides
    fun getStoryNavigator(
        storySlideNavigator: StorySlideNavigator
    ): StoryNavigator = storySlideNavigator

}
