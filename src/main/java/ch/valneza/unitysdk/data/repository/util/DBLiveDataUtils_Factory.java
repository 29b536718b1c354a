/*
 * A Dagger Factory for DBLiveDataUtils: create() wraps the two providers, and get() draws one
 * value from each and hands them to newInstance(), the only place the constructor is called.
 * Callers that already hold both DAOs can call newInstance() directly. No instance is kept here,
 * so whether a DBLiveDataUtils is reused depends on how the factory is held.
 */
package ch.valneza.unitysdk.data.repository.util;

import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DBLiveDataUtils over the community and article-like DAOs, resolved on every get() call.
 */
@DaggerGenerated
public final class DBLiveDataUtils_Factory implements Factory<DBLiveDataUtils> {
  private final Provider<CommunityDao> communityDaoProvider;

  private final Provider<ArticleLikesDao> articleLikesDaoProvider;

  public DBLiveDataUtils_Factory(Provider<CommunityDao> communityDaoProvider,
      Provider<ArticleLikesDao> articleLikesDaoProvider) {
    this.communityDaoProvider = communityDaoProvider;
    this.articleLikesDaoProvider = articleLikesDaoProvider;
  }

  @Override
  public DBLiveDataUtils get() {
    // Community DAO first, then the likes DAO, matching newInstance's parameter order.
    return newInstance(communityDaoProvider.get(), articleLikesDaoProvider.get());
  }

  public static DBLiveDataUtils_Factory create(Provider<CommunityDao> communityDaoProvider,
      Provider<ArticleLikesDao> articleLikesDaoProvider) {
    return new DBLiveDataUtils_Factory(communityDaoProvider, articleLikesDaoProvider);
  }

  public static DBLiveDataUtils newInstance(CommunityDao communityDao,
      ArticleLikesDao articleLikesDao) {
    return new DBLiveDataUtils(communityDao, articleLikesDao);
  }
}
