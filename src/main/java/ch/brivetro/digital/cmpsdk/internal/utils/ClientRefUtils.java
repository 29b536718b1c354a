/*
 * Builds a client reference by MD5-hashing a per-device id. The id is the one Installation
 * returns, or, when that is null, a random UUID kept in the default shared preferences under a
 * fixed key. Because the fallback UUID is persisted, repeated calls return the same hash as long
 * as the same source is used.
 */
package ch.brivetro.digital.cmpsdk.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import ch.brivetro.digital.utils.HashUtils;
import ch.brivetro.digital.utils.Installation;
import ch.valneza.unity.push.data.local.PreferenceWriter;

import java.util.UUID;

public class ClientRefUtils {

  private static final String PREFERENCE_KEY = "CMP_SDK_client_ref_key";

  /**
   * The returned value is the hash, not the raw id, so callers never receive the device id itself.
   */
  public static String getClientRef(Context context) {
    final String clientRefId = getUniquePsuedoID(context);
    return HashUtils.md5hash(clientRefId);

  }

  /**
   * Uses the application context, so any context yields the same preferences.
   */
  @NonNull
  private static String getIdFromPreferences(Context context) {
    final Context appContext = context.getApplicationContext();
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    String oldId = preferences.getString(PREFERENCE_KEY, null);
    // Null or empty stored ids are both replaced by a fresh UUID, which is saved before it is
    // returned.
    if (TextUtils.isEmpty(oldId)) {
      final String newId = UUID.randomUUID().toString();
      PreferenceWriter.savePreference(preferences, PREFERENCE_KEY, newId);
      return newId;
    }
    return oldId;
  }

  /**
   * A non-null device id always wins over the stored UUID; the preferences are read only when
   * Installation has none.
   */
  public static String getUniquePsuedoID(Context context) {
    final String deviceId = Installation.getDeviceId(context);
    if (deviceId == null) {
      return getIdFromPreferences(context);
    } else {
      return deviceId;
    }
  }
}
