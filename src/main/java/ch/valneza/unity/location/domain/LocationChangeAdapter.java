/*
 * Lets one untyped payload serve two roles: onLocationChanged casts it to LocationFinder and
 * forwards each fix to dispatchLocationUpdate, while invoke casts it to an event time and reports
 * a released DRM session to the listener.
 */
package ch.valneza.unity.location.domain;

import android.location.Location;

import tv.teads.android.exoplayer2.analytics.AnalyticsListener;
import tv.teads.android.exoplayer2.util.ListenerSet;

public final class LocationChangeAdapter implements PhoneOnlyLocationTracker.OnLocationChanged, ListenerSet.Event {
    public final Object payload;

    public LocationChangeAdapter(Object obj) {
        this.payload = obj;
    }

    @Override
    public void invoke(Object listener) {
        // Only the method that matches the payload's actual type may be called; the other method's
        // cast throws ClassCastException.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.payload;
        ((AnalyticsListener) listener).onDrmSessionReleased(eventTime);
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationFinder.dispatchLocationUpdate((LocationFinder) this.payload, location);
    }
}
