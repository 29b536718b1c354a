/*
 * Helpers for in-app purchases: fake purchase objects taken from PurchaseProvider, and parsing a
 * formatted price string into a number.
 */
package ch.valneza.unity.inapp.misc.utils;

import ch.valneza.inapp.misc.PurchaseProvider;
import ch.valneza.inapp.model.MswPurchase;

import org.json.JSONException;

import timber.log.Timber;

public class InAppPurchasesUtils {
    /**
     * Returns null when the fake purchase cannot be built from JSON, and the exception is only
     * logged.
     */
    public static MswPurchase getFakeDailyPurchase() {
        try {
            return PurchaseProvider.INSTANCE.getFakeDailyPurchase();
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    public static MswPurchase getFakeSubscriptionPurchase() {
        try {
            return PurchaseProvider.INSTANCE.getFakeSubscriptionPurchase();
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Strips minus signs and commas, splits on non-breaking spaces and parses the first part that
     * differs from the currency code, so "CHF", a non-breaking space and "1,299.00" give 1299.0.
     * Any failure, including a null price or no numeric part, is logged and yields 0.0.
     */
    public static double getPriceInDouble(String price, String priceCurrency) {
        String priceValue = "";
        double value = 0.00;
        try {
            price = price.replace("-", "")
                    .replace(",", "");
            price = price.trim();
            for (String number: price.split("\u00a0")) {
                if (!number.equals(priceCurrency)) {
                    priceValue = number;
                    break;
                }
            }

            value = Double.parseDouble(priceValue);
        } catch (Throwable e) {
            Timber.e(e);
        }
        return value;
    }
}
