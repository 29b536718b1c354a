/*
 * Each getter reads one key from the inherited preferences with a fixed default, and each setter
 * writes it back through apply(), which queues the disk write while making the value readable at
 * once. The tenant id is the one value also kept in UnityDataConfig: the setter updates both, and
 * the getter falls back to the config's value until a tenant has been stored. The story font size
 * is kept as a step, and getStoryCalculatedDetailsFontSize turns a base size into the scaled size.
 */
package ch.valneza.unitysdk.data.local;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils;

/**
 * The data layer's settings in SharedPreferences: tenant, API environment and debug switches,
 * story font size, and plain values by key.
 */
public class UnityPreferenceUtils extends PreferenceUtils {

    /**
     * Only these two keys are constants; the others are written out in their getter and setter, so
     * both must use the same literal.
     */
    private static final String TENANT_ID = "tenantId";
    private static final String STORY_FONT_SIZE = "storyDetailsFontSize";
    /**
     * The step used until one is chosen; step 3 has scale 1.
     */
    private static final int DEFAULT_STORY_FONT_SIZE = 3;

    /**
     * Gives getTenantId its fallback and is updated by setTenantId.
     */
    private final UnityDataConfig dataConfig;

    public UnityPreferenceUtils(Context context, UnityDataConfig dataConfig) {
        super(context);
        this.dataConfig = dataConfig;
    }

    /** The chosen tenant, else the configured one. */
    public int getTenantId() { return preferences.getInt(TENANT_ID, dataConfig.getTenantId()); }

    public void setTenantId(int tenantId) {
        // The preference is written before the config, so after the call both hold the same
        // tenant.
        preferences.edit().putInt(TENANT_ID, tenantId).apply();
        dataConfig.setTenantId(tenantId);
    }

    public int getStoryDetailsFontSize() { return preferences.getInt(STORY_FONT_SIZE, DEFAULT_STORY_FONT_SIZE); }

    /**
     * Any int is stored unchecked; getStoryCalculatedDetailsFontSize clamps it when scaling.
     */
    public void setStoryDetailsFontSize(int size) { preferences.edit().putInt(STORY_FONT_SIZE, size).apply(); }

    /** [baseSize] scaled to the chosen story font size (steps 1 to 5, 3 is 1:1), as the font settings preview does. */
    public float getStoryCalculatedDetailsFontSize(int baseSize) {
        // Index i holds the scale of step i + 1.
        float[] scales = {0.7220f, 0.8889f, 1f, 1.2222f, 1.3889f};
        // Clamps the step into 1..5 before indexing: a stored 0 uses 0.7220 and a stored 9 uses
        // 1.3889. Example: baseSize 18 at step 4 gives 18 × 1.2222 ≈ 22.0.
        int index = Math.max(0, Math.min(scales.length - 1, getStoryDetailsFontSize() - 1));
        return baseSize * scales[index];
    }

    /**
     * String values read as null until set; passing null to their setter removes the key.
     */
    public String getCustomClientRef() { return preferences.getString("customClientRef", null); }

    public void setCustomClientRef(String value) { preferences.edit().putString("customClientRef", value).apply(); }

    public String getUserId() { return preferences.getString("userId", null); }

    public void setUserId(String value) { preferences.edit().putString("userId", value).apply(); }

    /**
     * Reads false until something writes the userLoggedIn key.
     */
    public boolean getUserLoggedIn() { return preferences.getBoolean("userLoggedIn", false); }

    /**
     * useStagingApi and useDemoApi are separate keys, so both can be true at once; this class does
     * not choose between them.
     */
    public boolean isUseStagingApi() { return preferences.getBoolean("useStagingApi", false); }

    public void setUseStagingApi(boolean value) { preferences.edit().putBoolean("useStagingApi", value).apply(); }

    public boolean isUseDemoApi() { return preferences.getBoolean("useDemoApi", false); }

    public void setUseDemoApi(boolean value) { preferences.edit().putBoolean("useDemoApi", value).apply(); }

    /**
     * These switches, like all boolean values here, default to false, so a fresh install starts
     * with every one of them off.
     */
    public boolean isUsePianoSandbox() { return preferences.getBoolean("usePianoSandbox", false); }

    public void setUsePianoSandbox(boolean value) { preferences.edit().putBoolean("usePianoSandbox", value).apply(); }

    public boolean isUsePianoIGR() { return preferences.getBoolean("usePianoIGR", false); }

    public void setUsePianoIGR(boolean value) { preferences.edit().putBoolean("usePianoIGR", value).apply(); }

    public boolean isUseOIDCStaging() { return preferences.getBoolean("useOIDCStaging", false); }

    public void setUseOIDCStaging(boolean value) { preferences.edit().putBoolean("useOIDCStaging", value).apply(); }

    public boolean isUseOIDCOneLog() { return preferences.getBoolean("useOIDCOneLog", false); }

    public void setUseOIDCOneLog(boolean value) { preferences.edit().putBoolean("useOIDCOneLog", value).apply(); }

    public boolean isForceUsePianoOverlays() { return preferences.getBoolean("forceUsePianoOverlays", false); }

    public void setForceUsePianoOverlays(boolean value) { preferences.edit().putBoolean("forceUsePianoOverlays", value).apply(); }

    public boolean isForceUsePianoLogin() { return preferences.getBoolean("forceUsePianoLogin", false); }

    public void setForceUsePianoLogin(boolean value) { preferences.edit().putBoolean("forceUsePianoLogin", value).apply(); }

    public boolean isUseTestUser() { return preferences.getBoolean("useTestUser", false); }

    public void setUseTestUser(boolean value) { preferences.edit().putBoolean("useTestUser", value).apply(); }

    public boolean isUseTeadsTestAds() { return preferences.getBoolean("useTeadsTestAds", false); }

    public void setUseTeadsTestAds(boolean value) { preferences.edit().putBoolean("useTeadsTestAds", value).apply(); }

    public boolean isUseBbwTestAds() { return preferences.getBoolean("useBbwTestAds", false); }

    public void setUseBbwTestAds(boolean value) { preferences.edit().putBoolean("useBbwTestAds", value).apply(); }

    public boolean isInterstitialAds() { return preferences.getBoolean("interstitialAds", false); }

    public void setInterstitialAds(boolean value) { preferences.edit().putBoolean("interstitialAds", value).apply(); }

    public boolean isHiddenSettingsShown() { return preferences.getBoolean("hiddenSettingsShown", false); }

    public void setHiddenSettingsShown(boolean value) { preferences.edit().putBoolean("hiddenSettingsShown", value).apply(); }

    public boolean isEventLoggerEnabled() { return preferences.getBoolean("eventLoggerEnabled", false); }

    public void setEventLoggerEnabled(boolean value) { preferences.edit().putBoolean("eventLoggerEnabled", value).apply(); }

    public boolean isDisplayTestCategories() { return preferences.getBoolean("displayTestCategories", false); }

    public void setDisplayTestCategories(boolean value) { preferences.edit().putBoolean("displayTestCategories", value).apply(); }

    public boolean isAdBiddingTest() { return preferences.getBoolean("adBiddingTest", false); }

    public void setAdBiddingTest(boolean value) { preferences.edit().putBoolean("adBiddingTest", value).apply(); }
}
