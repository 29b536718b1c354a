/*
 * Declares three Dagger modules for a story component. The first binds an OEmbedManager built on
 * the UnityStoryService. The second exposes the StoryTargetSpecificAPI taken from the dependencies
 * passed in at construction. The third builds a ContentRatingUseCase from two repositories.
 */
package ch.valneza.unitystory.di.modules

import android.app.Activity
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase
import dagger.Module
import dagger.Provides

/** What a story component is built for: the activity that shows the story. */
@Module
class UnityStoryBaseModelModule(val activity: Activity) {

    /**
     * AppScope keeps one OEmbedManager per component, so every consumer shares the same instance
     * and service.
     */
    @Provides
    @AppScope
    fun provideOEmbedManager(unityStoryService: UnityStoryService): OEmbedManager = OEmbedManager(unityStoryService)
}

/** The app's own story parts (login, newsletter view, ad offset). */
@Module
class UnityTargetSpecificModule(private val storyTargetSpecificDependencies: StoryTargetSpecificDependencies) {

    /**
     * The property is read when Dagger calls this; AppScope then reuses that first result for the
     * component's life.
     */
    @Provides
    @AppScope
    fun getStoryTargetSpecificParams(): StoryTargetSpecificAPI = storyTargetSpecificDependencies.storyTargetSpecificAPI
}

@Module
class UnityContentRatingModule {

    /**
     * Unscoped, so each injection gets a new ContentRatingUseCase.
     */
    @Provides
    internal fun provideContentRatingUseCase(
        contentRatingRepository: ContentRatingRepository,
        communityRepository: CommunityRepository,
    ): ContentRatingUseCase = ContentRatingUseCase(contentRatingRepository, communityRepository)
}
