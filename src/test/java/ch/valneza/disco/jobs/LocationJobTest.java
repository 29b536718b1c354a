package ch.valneza.disco.jobs;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.DiscoApplication;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19: on the second open the remote config's location rule shows the GPS prompt; "Allow" asks for
 * the location permission; once granted, LocationFinder takes the device's fix and the app's ad
 * requests carry it, with the local server's geo keys for it; the device geocoder gives its zip code.
 */
@RunWith(AppRunner.class)
@Config(shadows = LocationJobTest.DeviceGeocoder.class)
public class LocationJobTest {

    /** The device's geocoder: it knows one address, in Zurich's 8004, for any fix. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.GERMAN);
            address.setLocality("Zürich");
            address.setPostalCode("8004");
            return List.of(address);
        }
    }

    @Test
    public void gpsPromptAsksForThePermissionAndTheFixReachesTheAdKeys() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        ShadowLocationManager locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setLocationEnabled(true);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(47.37);
        fix.setLongitude(8.54);
        fix.setAccuracy(20f);
        fix.setTime(System.currentTimeMillis());
        locationManager.simulateLocation(fix);

        MainActivity activity = AppRunner.start(null);
        AppRunner.leaveAndReturn(Duration.ofSeconds(1));
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LocationPromptDialogFragment");
        assertTrue(texts(prompt.requireView()).contains("News from your region"));
        prompt.requireView().findViewById(R.id.lpdAllowButton).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Map<String, String>[] keys = new Map[1];
        assertTrue(AppRunner.idleUntil(() -> "true".equals((keys[0] = ((DiscoApplication) app).provideUnityBaseComponent()
                .provideDfpAdsCustomParametersBuilder().getParameters(null, false, null, null)).get("gpsenabled"))));
        assertEquals("47.370000", keys[0].get("lat"));
        // the device geocoder's zip code, looked up off the main thread
        assertTrue(AppRunner.idleUntil(() -> "8004".equals(DiscoApplication.applicationComponent
                .provideDiscoLocationInfoProvider().provideCurrentLocationInfo().getZip())));
        // the local server's geo keys for the fix join the ad keys (its zip for the area wins)
        assertTrue(AppRunner.idleUntil(() -> "ZH".equals(((DiscoApplication) app).provideUnityBaseComponent()
                .provideDfpAdsCustomParametersBuilder().getParameters(null, false, null, null).get("canton"))));
        assertEquals("8001", ((DiscoApplication) app).provideUnityBaseComponent()
                .provideDfpAdsCustomParametersBuilder().getParameters(null, false, null, null).get("zip"));
    }
}
