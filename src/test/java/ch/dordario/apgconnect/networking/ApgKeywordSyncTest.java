package ch.dordario.apgconnect.networking;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.ad.AdManager;
import ch.dordario.apgconnect.location.LocationService;
import ch.valneza.disco.AppRunner;
import ch.valneza.disco.DiscoApplication;

import static ch.valneza.disco.jobs.TrackingJobTest.posted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J23: the app's start sets up APG connect; its session call reaches the local server, whose GPS
 * configuration schedules a location scan; the keyword sync that a scan's location sets off fills
 * the keywords AdManager gives to the ad requests.
 */
@RunWith(AppRunner.class)
@Config(shadows = ApgKeywordSyncTest.Jobs.class)
public class ApgKeywordSyncTest {
    /** Android runs the work enqueued for a job service; Robolectric's scheduler only keeps the job, this keeps the work. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Jobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> work = new CopyOnWriteArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    /**
     * APG connect keeps one manager per process, and JobIntentService one enqueuer per service,
     * which an earlier test's app in this JVM may have made: they are dropped, so this test's app
     * sets APG up at its start as a new process does.
     */
    @BeforeClass
    public static void newProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = APGSDKManager.class.getDeclaredField("instance");
        java.lang.reflect.Field inBackground = APGSDKManager.class.getDeclaredField("isInBackground");
        java.lang.reflect.Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        instance.setAccessible(true);
        inBackground.setAccessible(true);
        enqueuers.setAccessible(true);
        instance.set(null, null);
        inBackground.set(null, true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** Runs the enqueued work, as the job scheduler would, until the condition holds. */
    static boolean runJobsUntil(NetworkService service, BooleanSupplier condition) {
        return AppRunner.idleUntil(() -> {
            while (!Jobs.work.isEmpty()) service.onHandleWork(Jobs.work.remove(0));
            return condition.getAsBoolean();
        });
    }

    static boolean scanScheduled() {
        try {
            java.lang.reflect.Field instance = APGSDKManager.class.getDeclaredField("instance");
            java.lang.reflect.Field managers = APGSDKManager.class.getDeclaredField("mManagers");
            instance.setAccessible(true);
            managers.setAccessible(true);
            for (Object manager : (List<?>) managers.get(instance.get(null))) {
                if (manager instanceof LocationService && ((LocationService) manager).scanJob != null) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void startSetsUpApgAndALocationSyncsTheKeywords() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("apgconnect-baseUrl", AppRunner.baseUrl() + "/apgconnect/");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        int before = AppRunner.events().size();
        AppRunner.start(null);
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        String session = "\"session_id\":\"" + APGSDKManager.getSessionID() + "\"";
        assertTrue(runJobsUntil(service, () -> posted(before, "apg/initialize", session)));
        assertTrue(runJobsUntil(service, ApgKeywordSyncTest::scanScheduled));

        // The scan's location comes from Google Play services' fused provider, which this host
        // lacks: the test sends what the scan sends once it has one.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("ch.apgsa.apgconnect.location.LOCATION_RECEIVED"));
        assertTrue(runJobsUntil(service, () -> Set.of("news", "zurich").equals(new AdManager(app).getKeywords())));
        assertTrue(posted(before, "apg/keywords", session));
        // and the app's ad requests carry them
        String keywords = ((DiscoApplication) app).provideUnityBaseComponent().provideDfpAdsCustomParametersBuilder()
                .getParameters(null, false, null, null).get("apg_keywords");
        assertEquals(Set.of("news", "zurich"), Set.of(keywords.split(",")));
    }
}
