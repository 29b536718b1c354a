/*
 * Helpers for location data: one reduces a list of Android Address objects to a zip-and-city pair,
 * and the other reads the secure settings to tell whether location is switched on.
 */
package ch.valneza.unity.location.misc;

import android.content.Context;
import android.location.Address;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

import kotlin.Pair;

import timber.log.Timber;

public class LocationUtils {

  /**
   * Returns zip code and city from list of addresses
   */
  public static Pair<String, String> getZipFromListOfAddress(List<Address> addresses) {
    String zip = "";
    boolean isZurich = false;
    String city = "";

    if (addresses != null && addresses.size() > 0) {
      for (Address address : addresses) {
        if (address == null) {
          continue;
        }
        // City is overwritten for every non-null address reached, so it ends as the locality of
        // the address that supplied the zip, or of the last address if none did.
        city = address.getLocality();

        if ("Zurich".equals(city) || "Zürich".equals(city)) {
          isZurich = true;
        }
        if (!TextUtils.isEmpty(address.getPostalCode())) {
          zip = address.getPostalCode();
          Timber.d("City: " + address.getLocality() + " Zip: " + zip);
          break;
        }
      }
      // Example: [Zürich with no postal code, Bern with no postal code] gives zip "8001" and city
      // "Bern", because the Zürich flag sticks while city keeps moving.
      if (TextUtils.isEmpty(zip) && isZurich) {
        zip = "8001";
      }
    } else {
      Timber.d("No addresses found");
    }
    return new Pair<>(zip, city);
  }

  public static boolean isLocationEnabled(Context context) {
    int locationMode = 0;
    try {
      locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

      // Any mode other than off counts as enabled, and a missing setting falls through to false.
      return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    } catch (Settings.SettingNotFoundException e) {
      Timber.d(e);
      return false;
    }

  }
}
