/*
 * Holds campaign and referrer values for analytics under one lock. proceedDynamicLink updates
 * them, and the getters read them while synchronized, so the three utm values are never seen
 * half-replaced.
 */
package ch.valneza.disco.domain.analytics.firebase;

import android.net.Uri;

import javax.inject.Inject;

import ch.valneza.unity.di.AppScope;

/**
 * The campaign (utm_campaign, utm_medium, utm_source) of the last link that carried one, and the
 * referrer that handed the app a link; analytics events carry them.
 */
@AppScope
public class FirebaseCampaignParametersStorage {
    private String campaign;
    private String medium;
    private String source;
    private String referrer;

    @Inject
    public FirebaseCampaignParametersStorage() {
    }

    public synchronized void proceedDynamicLink(Uri uri, String referrer) {
        // A null referrer keeps the previous one, and a given referrer is stored even when the
        // link is missing or opaque.
        if (referrer != null) this.referrer = referrer;
        if (uri == null || uri.isOpaque()) return;
        String linkCampaign = uri.getQueryParameter("utm_campaign");
        String linkMedium = uri.getQueryParameter("utm_medium");
        String linkSource = uri.getQueryParameter("utm_source");
        // A link with none of the three parameters leaves the stored campaign as it is. If any one
        // of them is present, all three are replaced, so a link with only utm_source=x sets
        // campaign and medium to null.
        if (linkCampaign == null && linkMedium == null && linkSource == null) return;
        campaign = linkCampaign;
        medium = linkMedium;
        source = linkSource;
    }

    public synchronized String getCampaign() {
        return campaign;
    }

    public synchronized String getMedium() {
        return medium;
    }

    public synchronized String getSource() {
        return source;
    }

    public synchronized String getReferrer() {
        return referrer;
    }
}
