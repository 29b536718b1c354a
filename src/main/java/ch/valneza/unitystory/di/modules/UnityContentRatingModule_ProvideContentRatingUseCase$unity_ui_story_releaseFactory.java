/*
 * Dagger factory for the ContentRatingUseCase taken from UnityContentRatingModule. On every call,
 * get() resolves ContentRatingRepository and CommunityRepository from their providers and passes
 * them, with the module, to the static provider method. That method calls the module's
 * provideContentRatingUseCase$disco_release and rejects a null result. The factory keeps no
 * instance, so whether callers share one use case depends on how the component wraps it.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory implements Factory<ContentRatingUseCase> {
  private final UnityContentRatingModule module;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory(UnityContentRatingModule module, Provider<ContentRatingRepository> contentRatingRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  public static UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory create(UnityContentRatingModule module, Provider<ContentRatingRepository> contentRatingRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider) {
    return new UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory(module, contentRatingRepositoryProvider, communityRepositoryProvider);
  }

  public static ContentRatingUseCase provideContentRatingUseCase$unity_ui_story_release(UnityContentRatingModule instance, ContentRatingRepository contentRatingRepository, CommunityRepository communityRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a ContentRatingUseCase from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentRatingUseCase$disco_release(contentRatingRepository, communityRepository));
  }

  @Override
  public ContentRatingUseCase get() {
    // Repositories are drawn in parameter order, content rating before community.
    return provideContentRatingUseCase$unity_ui_story_release(module, contentRatingRepositoryProvider.get(), communityRepositoryProvider.get());
  }
}
