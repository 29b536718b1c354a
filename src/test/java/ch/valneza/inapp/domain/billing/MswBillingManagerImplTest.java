/*
 * Checks that a purchase query on the billing manager answers through its listener: exactly one
 * onPurchasesUpdated call with an empty list, and a client response code of 0 afterwards. The
 * listener stores each purchase list it receives, so the test can count the calls and inspect the
 * first one.
 */
package ch.valneza.inapp.domain.billing;

import android.app.Activity;

import ch.valneza.disco.AppRunner;
import ch.valneza.inapp.model.MswPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The billing manager over the store stand-in: the user owns nothing. */
@RunWith(AppRunner.class)
public class MswBillingManagerImplTest {

    @Test
    public void purchaseQueryAnswersNoPurchases() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<MswPurchase>> updates = new ArrayList<>();
        MswBillingManagerImpl manager = new MswBillingManagerImpl(activity, new MswBillingManagerImpl.BillingUpdatesListener() {
            @Override public void onConsumeFinished(String token, int result) { }
            @Override public void onPurchasesUpdated(List<MswPurchase> purchases) { updates.add(purchases); }
        });
        // The update is counted right after this call returns, with no looper idling in between.
        // So the empty list must reach the listener before queryPurchases returns.
        manager.queryPurchases();
        assertEquals(1, updates.size());
        assertTrue(updates.get(0).isEmpty());
        assertEquals(0, manager.getBillingClientResponseCode());
    }
}
