/*
 * Holds device attributes in public mutable fields and turns them into a parameter map for events.
 * Strings default to empty, numbers to -1 and the two network flags to null. getDeviceInfo leaves
 * out the battery level and network flags while they hold those unset values. getDeviceInfoParams
 * adds each group of fields only when BeagleNative.shouldParameterBeAdded accepts the group's key.
 * It also reads AppIdMap to attach the merged ID map.
 */
package ch.brivetro.digital.tracking;

import androidx.annotation.Nullable;

import ch.brivetro.digital.BeagleNative;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceInfo implements Serializable {
    private static final String TAG = DeviceInfo.class.getCanonicalName();

    /**
     * Shared default for every string field.
     */
    public static final String empty = "";

    public String packageName = empty;
    public String packagesInstalled = empty;

    public String wallpaperSha256 = empty;

    public String kernel = empty;

    public String timezone = empty;
    public String locale = empty;
    public String operator = empty;

    public String model = empty;
    public String hardwareModel = empty;

    public String systemVersion = empty;
    public String systemFullName = empty;
    public String systemFullVersion = empty;

    public String interfaceIdiom = empty;

    /**
     * -1.0F marks an unknown level; only that exact value is left out of osDetails.
     */
    public float batteryLevel = -1.0F;

    /**
     * Null means unknown, and the flag is then left out of osDetails.
     */
    public Boolean hasActiveWLAN = null;
    public Boolean hasActiveWWAN = null;

    /**
     * Unlike the battery level, these -1 defaults are still sent whenever the screenSize group is
     * selected.
     */
    public int width = -1;
    public int height = -1;

    public double density = -1.0;

    public int cores = -1;

    public long externalStorage = -1L;
    public long externalStorageLeft = -1L;

    public String ringtones = empty;
    public String defaultRingtone = empty;

    public boolean rooted = false;

    /**
     * Builds the nested model map. The OS name is always the constant Android, and the other OS
     * fields are grouped under osDetails.
     */
    private static Map<String, Object> getDeviceInfo(DeviceInfo di) {
        // ConcurrentHashMap rejects null values, so the string fields copied here must be non-null
        // or put throws NullPointerException.
        final Map<String, Object> deviceInfo = new ConcurrentHashMap<>();
        Map<String, Object> osDetails = new ConcurrentHashMap<>();

        deviceInfo.put("model", di.model);
        deviceInfo.put("hardwareModel", di.hardwareModel);

        osDetails.put("systemName", "Android");
        osDetails.put("systemVersion", di.systemVersion);
        osDetails.put("systemFullName", di.systemFullName);
        osDetails.put("systemFullVersion", di.systemFullVersion);
        osDetails.put("kernel", di.kernel);

        osDetails.put("interfaceIdiom", di.interfaceIdiom);

        if (di.batteryLevel != -1.0F) {
            osDetails.put("batteryLevel", di.batteryLevel);
        }

        if (di.hasActiveWLAN != null) {
            osDetails.put("hasActiveWLAN", di.hasActiveWLAN);
        }
        if (di.hasActiveWWAN != null) {
            osDetails.put("hasActiveWWAN", di.hasActiveWWAN);
        }
        deviceInfo.put("osDetails", osDetails);
        return deviceInfo;
    }

    /**
     * Each key gates a group: storage adds two entries, screenSize adds three, model adds the
     * nested deviceInfo map. The result is also a ConcurrentHashMap, so every included field must
     * be non-null.
     */
    public static synchronized Map<String, Object> getDeviceInfoParams(DeviceInfo deviceInfo, @Nullable final Set<String> paramKeys){

        final Map<String, Object> localizedParams = new ConcurrentHashMap<>();

        if (BeagleNative.shouldParameterBeAdded("storage", paramKeys)) {
            localizedParams.put("storage", deviceInfo.externalStorage);
            localizedParams.put("storage_left", deviceInfo.externalStorageLeft);
        }

        if (BeagleNative.shouldParameterBeAdded("package", paramKeys)) {
            localizedParams.put("package", deviceInfo.packageName);
        }

        if (BeagleNative.shouldParameterBeAdded("installed", paramKeys)) {
            localizedParams.put("installed", deviceInfo.packagesInstalled);
        }

        if (BeagleNative.shouldParameterBeAdded("wallpaperSha256", paramKeys)) {
            localizedParams.put("wallpaperSha256", deviceInfo.wallpaperSha256);
        }

        if (BeagleNative.shouldParameterBeAdded("timezone", paramKeys)) {
            localizedParams.put("timezone", deviceInfo.timezone);
        }

        if (BeagleNative.shouldParameterBeAdded("locale", paramKeys)) {
            localizedParams.put("locale", deviceInfo.locale);
        }

        if (BeagleNative.shouldParameterBeAdded("operator", paramKeys)) {
            localizedParams.put("operator", deviceInfo.operator);
        }

        if (BeagleNative.shouldParameterBeAdded("screenSize", paramKeys)) {
            localizedParams.put("width", deviceInfo.width);
            localizedParams.put("height", deviceInfo.height);
            localizedParams.put("density", deviceInfo.density);
        }

        if (BeagleNative.shouldParameterBeAdded("cores", paramKeys)) {
            localizedParams.put("cores", deviceInfo.cores);
        }

        if (BeagleNative.shouldParameterBeAdded("ringtones", paramKeys)) {
            localizedParams.put("ringtones", deviceInfo.ringtones);
        }

        // Reuses the ringtones key, so both ringtone entries appear or are omitted together.
        if (BeagleNative.shouldParameterBeAdded("ringtones", paramKeys)) {
            localizedParams.put("defaultRingtone", deviceInfo.defaultRingtone);
        }

        if (BeagleNative.shouldParameterBeAdded("rooted", paramKeys)) {
            localizedParams.put("rooted", deviceInfo.rooted);
        }

        if (BeagleNative.shouldParameterBeAdded("model", paramKeys)) {
            localizedParams.put("deviceInfo", getDeviceInfo(deviceInfo));
        }

        // AppIdMap.read() runs on every call, even when tdIds is not requested, so pruning and the
        // write that may follow happen here as well.
        final AppIdMap cachedAppIdList = AppIdMap.read();
        if (!cachedAppIdList.isEmpty() && BeagleNative.shouldParameterBeAdded("tdIds", paramKeys)) {
            // The merged view from getMap, where older-map entries win over package-map entries
            // with the same key.
            localizedParams.put("tdIds", cachedAppIdList.getMap());
        }
        return localizedParams;
    }

    public int getCores(){
        return cores;
    }

    public String getOperator (){
        return operator;
    }

    /**
     * Setting -1.0F again hides the level from osDetails.
     */
    public void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCores(int cores) {
        this.cores = cores;
    }

    public void setDefaultRingtone(String defaultRingtone) {
        this.defaultRingtone = defaultRingtone;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public void setExternalStorage(long externalStorage) {
        this.externalStorage = externalStorage;
    }

    public void setExternalStorageLeft(long externalStorageLeft) {
        this.externalStorageLeft = externalStorageLeft;
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    /**
     * Passing null removes the flag from the next osDetails map.
     */
    public void setHasActiveWLAN(Boolean hasActiveWLAN) {
        this.hasActiveWLAN = hasActiveWLAN;
    }

    public void setHasActiveWWAN(Boolean hasActiveWWAN) {
        this.hasActiveWWAN = hasActiveWWAN;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInterfaceIdiom(String interfaceIdiom) {
        this.interfaceIdiom = interfaceIdiom;
    }

    public void setKernel(String kernel) {
        this.kernel = kernel;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagesInstalled(String packagesInstalled) {
        this.packagesInstalled = packagesInstalled;
    }

    public void setRingtones(String ringtones) {
        this.ringtones = ringtones;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public void setSystemFullName(String systemFullName) {
        this.systemFullName = systemFullName;
    }

    public void setSystemFullVersion(String systemFullVersion) {
        this.systemFullVersion = systemFullVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setWallpaperSha256(String wallpaperSha256) {
        this.wallpaperSha256 = wallpaperSha256;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
