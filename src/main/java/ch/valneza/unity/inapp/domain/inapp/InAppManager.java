/*
 * Connects one activity to the store through MswBillingManagerImpl and keeps the pass checkers in
 * line with what the store reports. The constructor makes the billing manager with this object as
 * its listener. queryPurchases() flags the next answer as a full one. onPurchasesUpdated()
 * verifies each purchase's signature, then sends it to the day, ad-free or month checker,
 * acknowledges or consumes it, and tells listeners about new ones. The month and ad-free passes
 * are replaced only after a full query or when a matching purchase arrives. requestProductInfos()
 * asks for subscription prices first, then for one-off prices, then runs its callback.
 */
package ch.valneza.unity.inapp.domain.inapp;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import ch.valneza.inapp.domain.billing.MswBillingManager;
import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;
import ch.valneza.inapp.model.MswPurchase;
import ch.valneza.unity.di.ActivityScope;
import ch.valneza.unity.disco.base.model.AboProduct;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The activity's store connection: asks the store for the owned purchases, hands each one whose
 * signature verifies against the licence key to its pass checker (day pass "d", month "m", the
 * ad-free month pass), starts purchase flows and reports new purchases to its listeners.
 */
@ActivityScope
public class InAppManager implements MswBillingManagerImpl.BillingUpdatesListener {

    /** A purchase made in this session (not yet acknowledged), after its checker was updated. */
    public interface OnPurchaseListener {
        void onNewPurchase(MswPurchase purchase, boolean isDayPass);
    }

    private final DailyPassChecker dailyPassChecker;
    private final MonthlyPassChecker monthlyPassChecker;
    private final AdFreePassChecker adFreePassChecker;
    private final AboProductsManager aboProductsManager;
    private final IABLicenceProvider licenceProvider;
    private final MswBillingManager billingManager;
    /**
     * A copy-on-write list, so a listener may add or remove listeners while onPurchasesUpdated is
     * iterating, without a ConcurrentModificationException; that loop keeps the old snapshot.
     */
    private final List<OnPurchaseListener> listeners = new CopyOnWriteArrayList<>();
    /** Null until the store answered the first purchase query. */
    private Boolean monthlySubscriptionAvailable;
    /**
     * True from queryPurchases() until the next onPurchasesUpdated(); only that answer may clear
     * passes that are missing from it.
     */
    private boolean isQueryRunning;

    @Inject
    public InAppManager(Activity activityContext, DailyPassChecker dailyPassChecker,
                        MonthlyPassChecker monthlyPassChecker, AdFreePassChecker adFreePassChecker,
                        AboProductsManager aboProductsManager, IABLicenceProvider licenceProvider) {
        this.dailyPassChecker = dailyPassChecker;
        this.monthlyPassChecker = monthlyPassChecker;
        this.adFreePassChecker = adFreePassChecker;
        this.aboProductsManager = aboProductsManager;
        this.licenceProvider = licenceProvider;
        // All fields are assigned before this line, so if the billing manager calls back into this
        // object during construction, those fields are already set.
        this.billingManager = new MswBillingManagerImpl(activityContext, this);
    }

    public Boolean isMonthlySubscriptionAvailable() {
        // Null until onPurchasesUpdated() has run once, then the month checker's state.
        return monthlySubscriptionAvailable;
    }

    public boolean isSubscriptionActive() {
        return monthlyPassChecker.isMonthlyPassActive();
    }

    public boolean isDailyPassActivated() {
        return dailyPassChecker.isDailyPassActive();
    }

    public boolean isAdFreeUserActivated() {
        return adFreePassChecker.isAdFreePassActive();
    }

    public void addListener(OnPurchaseListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnPurchaseListener listener) {
        listeners.remove(listener);
    }

    /** Asks the store for everything owned; the answer replaces the month and ad-free passes. */
    public void queryPurchases() {
        // Set before the call, so an answer delivered during queryPurchases() itself is still
        // treated as the full list.
        isQueryRunning = true;
        billingManager.queryPurchases();
    }

    /** The store's prices for the products, handed to AboProductsManager; then done is run. */
    public void requestProductInfos(List<AboProduct> products, Runnable done) {
        List<String> subscriptions = new ArrayList<>();
        List<String> inApps = new ArrayList<>();
        // A "m" product goes to subscriptions; any other duration type, null included, goes to
        // one-offs. Example: products [day "d", month "m"] give subscriptions [month id] and
        // inApps [day id].
        for (AboProduct product : products) {
            ("m".equals(product.getDurationType()) ? subscriptions : inApps).add(product.getId());
        }
        // The one-off request starts only after the subscription answer, so done runs once, after
        // both answers are in AboProductsManager; if either callback never comes, done never runs.
        billingManager.requestBillingInfo(true, subscriptions, subscriptionInfos -> {
            aboProductsManager.setProductInfo(subscriptionInfos);
            billingManager.requestBillingInfo(false, inApps, inAppInfos -> {
                aboProductsManager.setProductInfo(inAppInfos);
                done.run();
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Starts the store's purchase flow: a subscription for a month product, else a one-off. */
    public void initiatePurchase(AboProduct aboProduct) {
        String type = "m".equals(aboProduct.getDurationType()) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
        // Empty unless a subscription is held, because the month checker returns "" without a
        // purchase.
        String oldToken = monthlyPassChecker.getMPassPurchaseToken();
        if (type.equals(BillingClient.SkuType.SUBS) && !oldToken.isEmpty()) {
            // With a held subscription, the current token goes along with the new product's id.
            billingManager.initiatePurchaseFlow(aboProduct.getId(), oldToken, type);
        } else {
            billingManager.initiatePurchaseFlow(aboProduct.getId(), type);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        billingManager.onActivityResult(requestCode, resultCode, data);
    }

    public void destroy() {
        billingManager.destroy();
    }

    @Override
    public void onConsumeFinished(String token, int result) {
        // Only logged; the day pass was already stored before consuming started.
        Timber.d("consumed %s: %d", token, result);
    }

    @Override
    public void onPurchasesUpdated(List<MswPurchase> purchases) {
        boolean fullQuery = isQueryRunning;
        // Cleared at once, so any later update, such as one after a purchase flow, is partial and
        // leaves passes it does not mention untouched.
        isQueryRunning = false;
        MswPurchase monthly = null;
        MswPurchase adFree = null;
        for (MswPurchase purchase : purchases) {
            // An unverified purchase is skipped entirely; after a full query it is then treated as
            // not owned, and its pass is cleared.
            if (!isSignatureValid(purchase)) {
                Timber.w("purchase %s does not verify against the licence key", purchase.getSkus());
                continue;
            }
            // Only the first product id counts; a purchase with no ids or with an id unknown to
            // AboProductsManager is ignored.
            AboProduct product = purchase.getSkus().isEmpty() ? null : aboProductsManager.getProductById(purchase.getSkus().get(0));
            if (product == null) continue;
            // Read before acknowledging; only purchases not acknowledged yet are reported as new.
            boolean isNew = !purchase.isAcknowledged();
            // The day check comes first, so a day product is always handled as a day pass,
            // whatever its internal id.
            if (aboProductsManager.isDayAboProduct(product)) {
                dailyPassChecker.setDailyPass(purchase);
                // Stored before it is consumed, because the store no longer reports a consumed
                // purchase.
                billingManager.consumeAsync(purchase.getPurchaseToken());
            } else if (AdFreePassChecker.AD_FREE_INTERNAL_ID.equals(product.getInternalId())) {
                adFree = purchase;
                billingManager.acknowledgePurchaseIfNeeded(purchase);
            } else if ("m".equals(product.getDurationType())) {
                monthly = purchase;
                billingManager.acknowledgePurchaseIfNeeded(purchase);
            } else {
                // Products that are neither day, ad-free nor month change no checker and notify no
                // one.
                continue;
            }
            if (isNew) {
                for (OnPurchaseListener listener : listeners) {
                    // The second argument is true only for purchases that took the day-pass
                    // branch.
                    listener.onNewPurchase(purchase, aboProductsManager.isDayAboProduct(product));
                }
            }
        }
        // Example: a full query with no valid month purchase calls setMonthlyPass(null) and ends
        // the subscription; a partial update that holds only a day pass leaves it. With several
        // month purchases, the last one in the list wins.
        if (fullQuery || monthly != null) monthlyPassChecker.setMonthlyPass(monthly);
        if (fullQuery || adFree != null) adFreePassChecker.setAdFreePass(adFree);
        // Refreshed after every update, full or partial.
        monthlySubscriptionAvailable = monthlyPassChecker.isMonthlyPassActive();
    }

    /** SHA1withRSA over the store's purchase JSON, with the licence key; no key, no purchase. */
    private boolean isSignatureValid(MswPurchase purchase) {
        // A purchase not backed by a store Purchase cannot be checked and counts as invalid.
        if (!(purchase.getOriginalModel() instanceof Purchase)) return false;
        Purchase original = (Purchase) purchase.getOriginalModel();
        String key = licenceProvider.getLicenceKey();
        // A missing licence key or signature rejects every purchase before any crypto work.
        if (key == null || key.isEmpty() || original.getSignature() == null || original.getSignature().isEmpty()) return false;
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);
            // The signature covers the exact bytes of the store's JSON, so it is checked against
            // that JSON as UTF-8, not against parsed fields.
            signature.update(original.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(original.getSignature(), Base64.DEFAULT));
        } catch (Exception e) {
            Timber.w(e);
            return false;
        }
    }
}
