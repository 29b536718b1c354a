/*
 * Fills three fields of a BookmarksFragment after it is created: its bookmarks view model, the
 * bookmark migration manager and the time formatter. create() takes the three providers.
 * injectMembers fetches one value from each and writes them in that order through the static
 * setters. Those setters assign the fields directly, so the fields must be visible to this
 * package, and each setter can be called alone with a ready value.
 */
package ch.valneza.disco.ui.screens.bookmark;

import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;
import ch.valneza.disco.misc.utils.TimeFormatUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<BookmarksViewModel> bookmarksViewModelProvider;

  private final Provider<BookmarkMigrationManager> migrationManagerProvider;

  private final Provider<TimeFormatUtil> timeUtilProvider;

  public BookmarksFragment_MembersInjector(Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<BookmarkMigrationManager> migrationManagerProvider,
      Provider<TimeFormatUtil> timeUtilProvider) {
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.migrationManagerProvider = migrationManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  public static MembersInjector<BookmarksFragment> create(Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<BookmarkMigrationManager> migrationManagerProvider,
      Provider<TimeFormatUtil> timeUtilProvider) {
    return new BookmarksFragment_MembersInjector(bookmarksViewModelProvider, migrationManagerProvider, timeUtilProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    // The three fetches run one after another in this order; if a provider throws, the fields
    // before it are already set and those after it stay unset.
    injectBookmarksViewModel(instance, bookmarksViewModelProvider.get());
    injectMigrationManager(instance, migrationManagerProvider.get());
    injectTimeUtil(instance, timeUtilProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.bookmark.BookmarksFragment.bookmarksViewModel")
  public static void injectBookmarksViewModel(BookmarksFragment instance, BookmarksViewModel bookmarksViewModel) {
    // A plain field write with no null check; a later injection replaces the earlier value.
    instance.bookmarksViewModel = bookmarksViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.bookmark.BookmarksFragment.migrationManager")
  public static void injectMigrationManager(BookmarksFragment instance, BookmarkMigrationManager migrationManager) {
    instance.migrationManager = migrationManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.bookmark.BookmarksFragment.timeUtil")
  public static void injectTimeUtil(BookmarksFragment instance, TimeFormatUtil timeUtil) {
    instance.timeUtil = timeUtil;
  }
}
