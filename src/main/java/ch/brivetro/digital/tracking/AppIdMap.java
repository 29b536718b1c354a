/*
 * Keeps two maps of IDs learned from other apps and persists them in two preference modules. The
 * older map links a key to a user ID and is stored as org.json text; the newer map links a package
 * name to an AppIdModel and is stored as Gson JSON. read(Context) rebuilds both maps from storage.
 * read() additionally drops packages that are no longer installed and rewrites the store. write
 * always persists the package map and persists the older map only on request. getMap merges both
 * maps into one flat view. Static entry points synchronize on the class and instance mutators on
 * the instance.
 */
package ch.brivetro.digital.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.models.AppIdModel;
import ch.brivetro.digital.provider.PreferencesStorageModule;
import ch.brivetro.digital.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AppIdMap implements Serializable {

    private final static String TAG = AppIdMap.class.getCanonicalName();

    private final static String PREFERENCES_MODULE = "ch.brivetro.digital.tracking.preferencesmodule";
    private final static String PREFERENCES_MODULE_NEW = "ch.brivetro.digital.tracking.preferencesmodule.new";
    private final static String PREFERENCES_KEY = "ch.brivetro.digital.tracking.persistedappid";
    private final static String PREFERENCES_KEY_NEW = "ch.brivetro.digital.tracking.persistedappid.new";

    private final ConcurrentHashMap<String, String> map;
    private final ConcurrentHashMap<String, AppIdModel> newMap;

    /**
     * Each package in newMap is looked up with PackageManager. Only NameNotFoundException removes
     * the entry; any other throwable is logged and the entry kept. Removing while iterating is
     * allowed for a ConcurrentHashMap key set. Only the package map is rewritten, and only if
     * something was removed.
     */
    private static synchronized void checkNeedRemoveAppIdForTheApps(Context context, AppIdMap appIdMap) {
        boolean changed = false;
        for (String packageName : appIdMap.newMap.keySet()) {
            try {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (final Throwable t) {
                LogUtils.log(TAG, "Got unexpected exception while checkNeedRemoveAppIdForTheApps:", t);
                if (t instanceof PackageManager.NameNotFoundException) {
                    appIdMap.newMap.remove(packageName);
                    changed = true;
                }
            }
        }
        if (changed) {
            write(context, appIdMap, false);
        }
    }
    /**
     * A null object is ignored. Each value is cast to String, so the first non-string value throws
     * and ends the loop silently; the keys copied before it remain in the map.
     */
    public static synchronized void fromJSONObject(AppIdMap appIdMap, JSONObject obj)
            throws JSONException {
        if (obj != null) {
            try {
                Iterator<String> it = obj.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = (String) obj.get(key);

                    appIdMap.map.put(key, value);
                }
            } catch (final Exception e) {
                // Malformed content is ignored
            }
        }
    }

    /**
     * Read the AppIdMap from the device.
     *
     * @return the AppIdMap, not null
     */
    public static synchronized AppIdMap read() {
        BeagleNative.sdkInitialized();
        final Context context = BeagleNative.getContext();
        AppIdMap persistedAppIdMap = read(context);
        // Pruning runs on every call of this overload, so it may write to storage as a side
        // effect.
        checkNeedRemoveAppIdForTheApps(context, persistedAppIdMap);
        return persistedAppIdMap;
    }

    public static synchronized void write(Context context,
                                          AppIdMap cachedAppIdList, boolean writeOldMap) {
        try {
            PreferencesStorageModule preferencesTrackerModuleNew = new PreferencesStorageModule(
                    context, PREFERENCES_MODULE_NEW);
            preferencesTrackerModuleNew.put(PREFERENCES_KEY_NEW,
                    (new Gson()).toJson(cachedAppIdList.newMap));
            // Passing false keeps the older map's stored copy unchanged, even if it was modified
            // in memory.
            if (writeOldMap) {
                PreferencesStorageModule preferencesTrackerModule = new PreferencesStorageModule(
                        context, PREFERENCES_MODULE);
                preferencesTrackerModule.put(PREFERENCES_KEY, (new JSONObject(cachedAppIdList.map)).toString());
            }
        } catch (final Exception e) {
            LogUtils.log(TAG, "Got unexpected exception while persisting app id list: ", e);
        }
    }

    /**
     * Read the AppIdMap from the device.
     *
     * @param context the Context of the device
     * @return a AppIdMap, not null
     */
    public static synchronized AppIdMap read(Context context) {
        // Always returns a new instance. On any failure it returns whatever was filled in so far,
        // possibly two empty maps, rather than throwing.
        AppIdMap list = new AppIdMap();
        // Retrieve persisted data from the PreferencesStorageModule.
        try {
            PreferencesStorageModule preferencesTrackerModule = new PreferencesStorageModule(context, PREFERENCES_MODULE);
            PreferencesStorageModule preferencesTrackerModuleNew = new PreferencesStorageModule(context, PREFERENCES_MODULE_NEW);

            String json = preferencesTrackerModule.getString(PREFERENCES_KEY, "");
            String jsonNew = preferencesTrackerModuleNew.getString(PREFERENCES_KEY_NEW, "");
            // Storage holding neither string leaves both maps empty.
            if (!TextUtils.isEmpty(json) || !TextUtils.isEmpty(jsonNew)) {
                LogUtils.log(TAG,"################### Reading existing AppIdMap " + json);
                try {
                    // An empty older string is passed as null, which fromJSONObject ignores.
                    // Malformed older JSON throws here, before the package map is parsed, so the
                    // package map also stays empty.
                    fromJSONObject(list, (json != null && !TextUtils.isEmpty(json)) ? new JSONObject(json) : null);
                    if (jsonNew != null) {
                        // The TypeToken keeps the generic type, so Gson builds AppIdModel values.
                        // Gson returns null for an empty string, which the check below skips.
                        Type type = new TypeToken<ConcurrentHashMap<String, AppIdModel>>() {}.getType();
                        ConcurrentHashMap<String, AppIdModel> newAppIds = new Gson().fromJson(jsonNew, type);
                        if (newAppIds != null) {
                            list.newMap.putAll(newAppIds);
                        }
                    }
                } catch (final JSONException x) {
                    LogUtils.log(TAG, "reading app id map", x);
                }
            }
        } catch (final Exception e) {
            LogUtils.log(TAG, "reading app id map", e);
        }
        return list;
    }

    /**
     * Private, so instances come only from read.
     */
    private AppIdMap() {
        super();
        map = new ConcurrentHashMap();
        newMap = new ConcurrentHashMap();
    }

    /**
     * A second add for the same package replaces its previous model.
     */
    public synchronized void add(@NonNull String packageName, @NonNull String appId, @NonNull String clientRef) {
        newMap.put(packageName, new AppIdModel(appId, clientRef));
    }

    public synchronized void add(String appKey, String userId) {
        map.put(appKey, userId);
    }


    /**
     * Starts from a copy of the older map, then adds each model's client reference keyed by
     * getBeagleNativeId, unless the older map already holds that key. Example: map {A→u1} with
     * models (A,u2) and (B,u3) gives {A→u1, B→u3}.
     */
    public synchronized ConcurrentHashMap<String, String> getMap() {
        ConcurrentHashMap<String, String> resultMap = new ConcurrentHashMap(this.map);
        Collection<AppIdModel> newMapValues = Collections.synchronizedCollection(newMap.values());
        for (AppIdModel appIdModel : newMapValues){
            if (!map.containsKey(appIdModel.getBeagleNativeId())) {
                resultMap.put(appIdModel.getBeagleNativeId(),  appIdModel.getClientRef());
            }
        }
        return resultMap;
    }

    /**
     * Not synchronized; it reads both concurrent maps directly.
     */
    public boolean isEmpty() {
        return map.isEmpty() && newMap.isEmpty();
    }

    /**
     * Returns the live map, so changes made by callers alter this instance.
     */
    public synchronized ConcurrentHashMap<String, AppIdModel> getNewMap() {
        return newMap;
    }
}
