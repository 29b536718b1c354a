/*
 * Static checks used when choosing a fix. Accurate means a reported radius of at most 75 m, and
 * recent means less than 60 s old on the elapsed-realtime clock. filterRecent keeps the recent
 * fixes, and findLatestAccurate returns the last list element that is both, or null.
 */
package ch.dordario.apgconnect.location;

import android.location.Location;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public abstract class LocationUtils {
    public static boolean isAccurate(Location location) {
        return location.hasAccuracy() && location.getAccuracy() <= 75; //meters
    }

    public static boolean isRecent(Location location, long now) {
        // Age is counted in whole seconds by integer division, so a fix 59.9 s old gives 59 and is
        // recent, while one 60 s old is not.
        return (now - location.getElapsedRealtimeNanos()) / 1000000000 < 60;
    }

    public static List<Location> filterRecent(List<Location> locations) {
        ArrayList<Location> ret = new ArrayList<>(locations.size());
        long now = SystemClock.elapsedRealtimeNanos();
        for (Location location : locations) {
            if (isRecent(location, now)) {
                ret.add(location);
            }
        }
        return ret;
    }

    /**
     * Find a recent, accurate location. locations must be in order of time.
     */
    @Nullable
    public static Location findLatestAccurate(List<Location> locations) {
        // Walking back from the end returns the newest qualifying fix without checking older ones.
        ListIterator<Location> iterator = locations.listIterator(locations.size());
        long now = SystemClock.elapsedRealtimeNanos();
        while (iterator.hasPrevious()) {
            Location location = iterator.previous();
            if (isAccurate(location) && isRecent(location, now)) {
                return location;
            }
        }
        return null;
    }
}
