/*
 * Builds BookmarkAccessManager instances for Dagger from a TopNavigatorController and a
 * UserStatusProvider. Both providers are stored at construction. Each get() pulls one value from
 * each provider and hands them to newInstance, which calls the constructor, so every get() yields
 * a new manager.
 */
package ch.valneza.disco.domain.bookmark;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookmarkAccessManager_Factory implements Factory<BookmarkAccessManager> {
  private final Provider<TopNavigatorController> navigatorControllerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  public BookmarkAccessManager_Factory(
      Provider<TopNavigatorController> navigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.navigatorControllerProvider = navigatorControllerProvider;
    this.userStatusProvider = userStatusProvider;
  }

  public static BookmarkAccessManager_Factory create(
      Provider<TopNavigatorController> navigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    return new BookmarkAccessManager_Factory(navigatorControllerProvider, userStatusProvider);
  }

  public static BookmarkAccessManager newInstance(TopNavigatorController navigatorController,
      UserStatusProvider userStatusProvider) {
    return new BookmarkAccessManager(navigatorController, userStatusProvider);
  }

  @Override
  public BookmarkAccessManager get() {
    // Providers are read in constructor-argument order, navigator first. Whether the values are
    // shared objects depends on each Provider, not on this class.
    return newInstance(navigatorControllerProvider.get(), userStatusProvider.get());
  }
}
