/*
 * Checks BeagleNative's opt-out rule against the local server: opting out posts an optOut event,
 * an event tracked while opted out never reaches the server, and an event tracked after optIn
 * does.
 */
package ch.brivetro.digital;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ch.valneza.disco.AppRunner;

import static ch.valneza.disco.jobs.TrackingJobTest.posted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** BeagleNative's opt-out rule, on the local server the app's tracking posts to (J21 shows the posting). */
@RunWith(AppRunner.class)
public class BeagleNativeTrackingTest {

    @Test
    public void optOutSendsItsEventThenNothingUntilOptIn() {
        BeagleNative.initialize(RuntimeEnvironment.getApplication(), "disco", AppRunner.baseUrl());
        // Waits until the default endpoint URL is set, so later events have an endpoint.
        assertTrue(AppRunner.idleUntil(() -> BeagleNative.getEndpointUrl("default") != null));
        // The event count before opting out is passed to posted, so events from initialisation
        // don't count as matches.
        int before = AppRunner.events().size();
        BeagleNative.optOut();
        try {
            assertTrue(AppRunner.idleUntil(() -> posted(before, "optOut", "\"messageType\":\"optOut\"")));
            assertTrue(BeagleNative.isOptedOut());
            BeagleNative.getEventTracker().trackEvent("afterOptOut", null);
            BeagleNative.flush();
            BeagleNative.optIn();
            BeagleNative.getEventTracker().trackEvent("afterOptIn", null);
            BeagleNative.flush();
            assertTrue(AppRunner.idleUntil(() -> posted(before, "afterOptIn")));
            // Checked only after afterOptIn has arrived, so afterOptOut, which was flushed
            // earlier, has had time to appear.
            assertFalse(posted(before, "afterOptOut"));
        } finally {
            // Opts back in even when an assertion fails, so tracking is not left opted out.
            if (BeagleNative.isOptedOut()) BeagleNative.optIn();
        }
    }
}
