/*
 * Orders locations by reported accuracy radius, smaller first; a location with accuracy sorts
 * before one without, and two without accuracy compare equal.
 */
package ch.dordario.apgconnect.location;

import android.location.Location;

import java.util.Comparator;

public class LocationAccuracyComparator implements Comparator<Location> {
    @Override
    public int compare(Location a, Location b) {
        if (a.hasAccuracy() && b.hasAccuracy()) {
            return Float.compare(a.getAccuracy(), b.getAccuracy());
        }
        if (a.hasAccuracy() && !b.hasAccuracy()) {
            return -1;
        }
        if (!a.hasAccuracy() && b.hasAccuracy()) {
            return 1;
        }
        return 0;
    }
}
