/*
 * Creates BookmarksInitializer objects for Dagger, each wrapping a BookmarkMigrationManager. The
 * factory keeps only a Provider, so resolving the manager is put off until get(). Each create()
 * call returns a new factory instance.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookmarksInitializer_Factory implements Factory<BookmarksInitializer> {
  private final Provider<BookmarkMigrationManager> bookmarksMigrationManagerProvider;

  public BookmarksInitializer_Factory(
      Provider<BookmarkMigrationManager> bookmarksMigrationManagerProvider) {
    this.bookmarksMigrationManagerProvider = bookmarksMigrationManagerProvider;
  }

  @Override
  public BookmarksInitializer get() {
    // The manager is resolved here rather than in the constructor, once per get() call.
    return newInstance(bookmarksMigrationManagerProvider.get());
  }

  public static BookmarksInitializer_Factory create(
      Provider<BookmarkMigrationManager> bookmarksMigrationManagerProvider) {
    return new BookmarksInitializer_Factory(bookmarksMigrationManagerProvider);
  }

  public static BookmarksInitializer newInstance(
      BookmarkMigrationManager bookmarksMigrationManager) {
    return new BookmarksInitializer(bookmarksMigrationManager);
  }
}
