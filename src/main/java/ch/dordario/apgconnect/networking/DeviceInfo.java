/*
 * Collects the device's advertising id and tracking flag, manufacturer and model, OS release, a
 * screen-size class, and the active network and mobile carrier into fields that are serialized
 * under their own names. The constructor does all the work. It asks Play services for the
 * advertising id, reads the build constants and the screen layout, and queries the connectivity
 * and telephony services. Afterwards only getAdId reads a field. isAdTrackingDisabled runs the
 * same advertising lookup without building an object.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.util.Pair;

import ch.dordario.apgconnect.utils.APGLog;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Device, advertising and network details sent with each session request; every value is read once
 * in the constructor.
 */
public class DeviceInfo implements ProguardVisible {
    /**
     * Always "android"; the field names below, underscores included, are the names the values
     * carry when serialized.
     */
    private final String os;
    private String  ad_id;
    private boolean ad_tracking_enabled;
    private String  model;
    private String  os_version;
    private Integer user_interface_idiom;
    private String  carrier_type;
    private String  carrier_name;
    private String  mobile_country_code;
    private String  mobile_network_code;

    /**
     * Blocks on the Play services lookup. Fields that are never assigned stay null, e.g. both
     * mobile codes when no network operator is reported.
     */
    public DeviceInfo(Context context) {
        this.os = "android";
        // The Play services advertising id lookup throws on the main thread;
        // getAdvertisementIdentifier catches that and returns its default id with tracking false.
        Pair<String, Boolean> identifier = DeviceInfo.getAdvertisementIdentifier(context);
        this.ad_id = identifier.first;
        this.ad_tracking_enabled = identifier.second;

        this.os_version = android.os.Build.VERSION.RELEASE;
        // Manufacturer and model are joined by one space.
        this.model = Build.MANUFACTURER + " " + android.os.Build.MODEL;

        this.user_interface_idiom = this.getUserInterfaceIdiom(context);

        // May be null; carrier name and codes then stay null, while carrier_type comes from the
        // connectivity service and is set regardless.
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        this.carrier_type = this.getCarrierType(context);
        this.carrier_name = telephonyManager != null ? this.getCarrierName(telephonyManager) : null;

        // The network operator string is the three-digit country code followed by the network
        // code, e.g. "310260" gives 310 and 260.
        if(telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getNetworkOperator())) {
            this.mobile_country_code = telephonyManager.getNetworkOperator().substring(0, 3);
            this.mobile_network_code = telephonyManager.getNetworkOperator().substring(3);
        }
    }

    /**
     * Returns the default id and false when tracking is limited, info is null or the lookup
     * throws; only an id actually obtained is lowercased.
     */
    private static Pair<String, Boolean> getAdvertisementIdentifier(Context context) {
        // Returned unchanged whenever no usable id is obtained.
        String id = "00000000-0000-0000-0000-000000000000";
        Boolean adTrackingEnabled = false;
        try {
            // Blocking Play services call. It may throw when Play services is missing or when
            // called on the main thread, and the catch below then leaves the default pair.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null && !info.isLimitAdTrackingEnabled()) {
                // Lowercased, so an id with capital hex digits is sent in small letters.
                id = info.getId().toLowerCase();
                adTrackingEnabled = true;
            }
        } catch (Exception e) {
            // The failure is only logged; the caller still gets the default id and false.
            APGLog.logError(APGLog.LogCategory.SYSTEM, "Unable to retrieve advertising id", e);
        }
        return new Pair<>(id, adTrackingEnabled);
    }

    /**
     * An empty operator name is reported as null rather than an empty string.
     */
    private String getCarrierName(TelephonyManager telephonyManager) {
        String carrierName = telephonyManager.getNetworkOperatorName();
        return TextUtils.isEmpty(carrierName) ? null : carrierName;
    }

    /**
     * Wi-Fi is checked before the mobile subtype; no active network gives "Offline", and subtypes
     * not listed give "UNKNOWN".
     */
    private String getCarrierType(Context context) {
        NetworkInfo info = null;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // No connectivity service and no active network both end in "Offline".
            info = connectivityManager.getActiveNetworkInfo();
        }
        if (info != null) {
            // Wi-Fi is decided by type. Any other type goes through the subtype switch, where
            // subtype 0 (unknown) gives "UNKNOWN".
            if(info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return "CDMA1x";
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return "CDMA";
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return "Edge";
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return "eHRPD";
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return "CDMAEVDORev0";
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return "CDMAEVDORevA";
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return "CDMAEVDORevB";
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return "GPRS";
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return "HSDPA";
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return "HSPA";
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "HSPAP";
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return "HSUPA";
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "IDEN";
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return "IWLAN";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "LTE";
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return "GSM";
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "TD_SCDMA";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    // UMTS is reported under the name WCDMA.
                    return "WCDMA";
                default:
                    return "UNKNOWN";
            }
        } else {
            return "Offline";
        }
    }

    /**
     * 1 for large or xlarge screens, -1 when the size is undefined, otherwise 0.
     */
    private Integer getUserInterfaceIdiom(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if(isTablet(configuration)) {
            return 1;
        }
        // A masked size of 0 means undefined, so a screenLayout with no size bits gives -1; small
        // and normal screens give 0.
        if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 0) {
            return -1;
        }
        return 0;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean isAdTrackingDisabled(Context context) {
        // Runs the full blocking lookup again, so a failed lookup also counts as disabled.
        return !DeviceInfo.getAdvertisementIdentifier(context).second;
    }

    private boolean isTablet(Configuration configuration) {
        // Only the size bits are compared, so other layout flags don't change the result; under
        // the mask, large is 3 and xlarge is 4.
        return ((configuration.screenLayout & configuration.SCREENLAYOUT_SIZE_MASK) == configuration.SCREENLAYOUT_SIZE_LARGE) ||
               ((configuration.screenLayout & configuration.SCREENLAYOUT_SIZE_MASK) == configuration.SCREENLAYOUT_SIZE_XLARGE);
    }

    public String getAdId() {
        // Either the lowercased Play services id or the default set in getAdvertisementIdentifier.
        return ad_id;
    }
}
