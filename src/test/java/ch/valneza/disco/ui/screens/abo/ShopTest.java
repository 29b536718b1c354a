/*
 * Checks end to end that the account sheet's offer button opens the shop listing the products
 * served through remote config, and that pressing Buy grants nothing. It uses the shared click,
 * find and texts view-tree helpers and idles the app between steps. After the purchase attempt the
 * in-app manager reports no ad-free, daily pass or subscription state.
 */
package ch.valneza.disco.ui.screens.abo;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.click;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.find;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J16: the account sheet's offer opens the shop with the remote config's products; buying one leaves the user unpaid. */
@RunWith(AppRunner.class)
public class ShopTest {

    @Test
    public void shopListsTheRemoteConfigProductsAndABuyLeavesTheUserUnpaid() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tvMyAccountImageView).performClick();
        AppRunner.idle();
        click(root, "See offers");
        List<String> shop = texts(activity.findViewById(R.id.iadRecyclerView));
        // texts collects every shown TextView, so titles and price lines are checked together; the
        // list is printed on failure.
        assertTrue(shop.toString(), shop.containsAll(List.of("Day pass", "CHF 3.00 once", "CHF 20.00 per month", "Monthly subscription")));

        find(activity.findViewById(R.id.iadRecyclerView), "Buy").performClick();
        AppRunner.idle();
        // find returns null when no shown view reads "Purchased", so no row switched to the bought
        // state.
        assertTrue(find(activity.findViewById(R.id.iadRecyclerView), "Purchased") == null);
        assertFalse(activity.inAppManager.isAdFreeUserActivated());
        assertFalse(activity.inAppManager.isDailyPassActivated());
        assertFalse(activity.inAppManager.isSubscriptionActive());
    }
}
