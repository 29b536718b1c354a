/*
 * Lazily converts two config strings into PianoFBConfig and OIDCConfig and keeps each in a field
 * until the strings provider's update callback clears both. The environment getters then pick the
 * staging or prod block of the cached object according to PianoConfigParameters. The OIDC flags
 * combine that block with the listener's force flag. The cache getters and clear are all
 * synchronized, so only one parse or clear runs at a time.
 */
package ch.valneza.unity.piano.data;

import androidx.annotation.Nullable;

import ch.valneza.unity.piano.api.PianoConfigStringsProvider;
import ch.valneza.unity.piano.api.PianoOIDCStateListener;
import ch.valneza.unity.piano.config.OIDCApiType;
import ch.valneza.unity.piano.config.PianoApiType;
import ch.valneza.unity.piano.config.PianoConfigParameters;
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter;
import ch.valneza.unity.piano.model.config.OIDCConfig;
import ch.valneza.unity.piano.model.config.OIDCLoginConfig;
import ch.valneza.unity.piano.model.config.PianoFBConfig;
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo;

/**
 * Reads the Piano and OIDC settings from the remote-config strings. The parsed configs are kept
 * until the strings provider reports an update.
 */
public class PianoRemoteConfigParametersProvider {
    private final PianoConfigStringsProvider pianoConfigStringsProvider;
    private final PianoObjectToStringConverter converter;
    private final PianoConfigParameters pianoConfigParameters;
    private final PianoOIDCStateListener oidcListener;

    /**
     * Null means not yet parsed or cleared. If the converter returns null, the field stays null
     * and the next call converts the string again.
     */
    private PianoFBConfig pianoFBConfig;
    private OIDCConfig oidcConfig;

    public PianoRemoteConfigParametersProvider(PianoConfigStringsProvider pianoConfigStringsProvider,
                                               PianoObjectToStringConverter converter,
                                               PianoConfigParameters pianoConfigParameters,
                                               PianoOIDCStateListener oidcListener) {
        this.pianoConfigStringsProvider = pianoConfigStringsProvider;
        this.converter = converter;
        this.pianoConfigParameters = pianoConfigParameters;
        this.oidcListener = oidcListener;
        // Registered in the constructor, after every field is set, so that after a remote-config
        // update the next getter call parses the new strings instead of returning the old objects.
        pianoConfigStringsProvider.setOnConfigUpdatedListener(this::clear);
    }

    private synchronized void clear() {
        pianoFBConfig = null;
        oidcConfig = null;
    }

    /**
     * Not cached: this is read from the strings provider on every call.
     */
    public String getPaywallServiceId() {
        return pianoConfigStringsProvider.getPaywallServiceId();
    }

    @Nullable
    public synchronized PianoFBConfig getPianoFBConfig() {
        // The check and the assignment sit inside one synchronized method, so two threads cannot
        // both parse and overwrite each other's result.
        if (pianoFBConfig == null) {
            pianoFBConfig = converter.fromString(pianoConfigStringsProvider.getPianoFBConfigString(), PianoFBConfig.class);
        }
        return pianoFBConfig;
    }

    /** The sandbox API uses the staging block, every other API type the prod block. */
    @Nullable
    public PianoFBConfigInfo getCurrentPianoFBConfigInfo() {
        PianoFBConfig config = getPianoFBConfig();
        // A missing config yields null, which getAid passes on as a null aid.
        if (config == null) return null;
        return pianoConfigParameters.getPianoApiType() == PianoApiType.sandbox ? config.getStaging() : config.getProd();
    }

    @Nullable
    public String getAid() {
        PianoFBConfigInfo info = getCurrentPianoFBConfigInfo();
        return info == null ? null : info.getAid();
    }

    @Nullable
    public synchronized OIDCConfig getCurrentOIDCConfig() {
        if (oidcConfig == null) {
            oidcConfig = converter.fromString(pianoConfigStringsProvider.getPianoOIDCConfigString(), OIDCConfig.class);
        }
        return oidcConfig;
    }

    @Nullable
    public OIDCLoginConfig getCurrentOIDCLoginConfig() {
        OIDCConfig config = getCurrentOIDCConfig();
        if (config == null) return null;
        // Only staging picks the staging block; prod picks prod.
        return pianoConfigParameters.getOidcApiType() == OIDCApiType.staging ? config.getStaging() : config.getProd();
    }

    /** OIDC sign-in runs when the remote config turns its flow on, or the app forces it. */
    public boolean isOIDCActive() {
        OIDCLoginConfig config = getCurrentOIDCLoginConfig();
        // The config is read before the force flag is checked, so a parse can happen even when the
        // flag alone decides. Example: force off and no config gives false; force on gives true
        // whatever the config holds.
        return oidcListener.isForceOIDCActivated() || (config != null && config.getUseOIDCLoginFlow());
    }

    public boolean isOIDCPurchaseTrackingActive() {
        OIDCLoginConfig config = getCurrentOIDCLoginConfig();
        // Requires both isOIDCActive and the block's purchaseTracking. With the force flag on but
        // no config, isOIDCActive is true yet this returns false.
        return isOIDCActive() && config != null && config.getPurchaseTracking();
    }
}
