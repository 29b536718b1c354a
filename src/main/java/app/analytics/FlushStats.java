/*
 * Mutable tally for one flush, starting at zero events with a SUCCESS result.
 */
package app.analytics;

import com.facebook.appevents.FlushResult;

public class FlushStats {
    public int numEvents = 0;
    public FlushResult result = FlushResult.SUCCESS;
}
