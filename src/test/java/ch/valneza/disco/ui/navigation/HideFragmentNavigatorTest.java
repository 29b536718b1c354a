/*
 * Tests a fragment navigator that hides screens instead of replacing them, driven through a router
 * obtained from a per-container Cicerone holder. Each test gets a fresh resumed activity whose
 * content view is a FrameLayout with a generated id, and the navigator uses it as its container.
 * Commands go to the router, and the navigator receives them only while it is set on the holder.
 * Tests therefore either set it first or check that queued commands arrive once it is set.
 * Assertions read fragment state (added, hidden) and the navigator's stack copy and current
 * screen.
 */
package ch.valneza.disco.ui.navigation;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.valneza.disco.ui.navigation.base.HideFragmentNavigator;
import ch.valneza.disco.ui.navigation.base.HideRouter;
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder;
import ch.valneza.disco.ui.navigation.base.Screens;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The router of a container (LocalCiceroneHolder) drives its HideFragmentNavigator: commands sent
 * before the navigator is set wait for it; forward hides the screen below, back and backTo pop to
 * it again; a HideRouter shows a screen over the current one and hides it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // DiscoApplication is not in the build yet (build-excludes.txt)
public class HideFragmentNavigatorTest {
  private FragmentActivity activity;
  private HideFragmentNavigator navigator;
  /**
   * The holder's Cicerone for the key "test"; its navigator holder is where the navigator is set
   * and removed.
   */
  private Cicerone<Router> cicerone;
  private HideRouter router;

  @Before
  public void setUp() {
    // setup() takes the activity through create, start and resume, so fragment transactions can
    // run.
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    // The navigator addresses its container by id, so the new view must carry one.
    container.setId(View.generateViewId());
    activity.setContentView(container);
    navigator = new HideFragmentNavigator(activity, container.getId(), null, "navigationStateTest");
    router = new HideRouter();
    // Passing the router ties it to the Cicerone kept under "test", so commands sent to router
    // reach whatever navigator that Cicerone holds.
    cicerone = new LocalCiceroneHolder().getCicerone("test", router);
  }

  /**
   * Shown in the sense the navigator controls: added to the manager and not hidden.
   */
  private static boolean shown(Fragment fragment) {
    return fragment.isAdded() && !fragment.isHidden();
  }

  @Test
  public void commandsWaitForTheNavigatorThenForwardAndBackMoveThroughTheStack() {
    Fragment feeds = new Fragment();
    Fragment menu = new Fragment();
    Fragment details = new Fragment();
    router.navigateTo(new Screens.FeedsScreen(feeds));
    // No navigator is set yet, so the command is held and nothing is added.
    assertFalse(feeds.isAdded());

    // Setting the navigator delivers the held forward command.
    cicerone.getNavigatorHolder().setNavigator(navigator);
    assertTrue(shown(feeds));

    router.navigateTo(new Screens.MenuScreen(menu));
    assertTrue(shown(menu));
    // Forward hides the screen below rather than removing it, and the stack then holds both.
    assertTrue(feeds.isHidden());
    assertEquals(2, navigator.getLocalStackCopy().size());

    router.exit();
    // Back removes the top fragment and shows the one below, leaving a single entry.
    assertFalse(menu.isAdded());
    assertTrue(shown(feeds));
    assertTrue(navigator.isRoot());

    router.navigateTo(new Screens.MenuScreen(menu));
    router.navigateTo(new Screens.DetailsScreen(details));
    // A null target pops back to the root, removing every screen above it.
    router.backTo(null);
    assertFalse(menu.isAdded());
    assertFalse(details.isAdded());
    assertTrue(shown(feeds));
    assertSame(feeds, navigator.getCurrentScreen().getFragmentInstance());
  }

  @Test
  public void replaceOnTheRootPutsTheNewScreenInItsPlace() {
    cicerone.getNavigatorHolder().setNavigator(navigator);
    Fragment feeds = new Fragment();
    Fragment search = new Fragment();
    router.replaceScreen(new Screens.FeedsScreen(feeds));
    // At the root, replace removes the old screen and the new one becomes the single entry.
    router.replaceScreen(new Screens.SearchScreen(search));
    assertFalse(feeds.isAdded());
    assertTrue(shown(search));
    assertTrue(navigator.isRoot());
  }

  @Test
  public void removedNavigatorGetsNoCommandsUntilSetAgain() {
    cicerone.getNavigatorHolder().setNavigator(navigator);
    Fragment feeds = new Fragment();
    router.navigateTo(new Screens.FeedsScreen(feeds));
    // After removal the next command waits, as it did before the first set.
    cicerone.getNavigatorHolder().removeNavigator();
    Fragment menu = new Fragment();
    router.navigateTo(new Screens.MenuScreen(menu));
    assertFalse(menu.isAdded());
    cicerone.getNavigatorHolder().setNavigator(navigator);
    assertTrue(shown(menu));
  }

  @Test
  public void hideRouterShowsAScreenOverTheCurrentOneAndHidesItAgain() {
    cicerone.getNavigatorHolder().setNavigator(navigator);
    Fragment feeds = new Fragment();
    Fragment menu = new Fragment();
    router.navigateTo(new Screens.FeedsScreen(feeds));
    Screens.MenuScreen menuScreen = new Screens.MenuScreen(menu);

    router.showScreen(menuScreen);
    assertTrue(shown(menu));
    assertTrue(feeds.isHidden());
    // The shown fragment is tagged with its screen key.
    assertSame(menu, activity.getSupportFragmentManager().findFragmentByTag(menuScreen.getScreenKey()));

    router.hideScreen();
    // hideScreen hides the fragment but keeps it added, and the screen below is shown again as the
    // root.
    assertTrue(menu.isAdded());
    assertTrue(menu.isHidden());
    assertTrue(shown(feeds));
    assertTrue(navigator.isRoot());

    router.showScreen(menuScreen);
    assertTrue(shown(menu));
    // Two fragments in total: showing the same screen again reuses the hidden menu fragment
    // instead of adding another.
    assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
  }
}
