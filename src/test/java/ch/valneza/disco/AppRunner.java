package ch.valneza.disco;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import localserver.ContentServer;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.File;
import java.io.IOException;

import ch.valneza.disco.ui.screens.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test in the app as it joins itself: the local server (stubs/) is up and the Remote Config
 * stand-in points at it before Robolectric creates DiscoApplication from the manifest.
 */
public class AppRunner extends RobolectricTestRunner {
    private static ContentServer server;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    /** The test's sandbox loads this class again: the local server's classes (and Gson, which its answers are made of) stay shared, so it finds the runner's server. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("localserver").doNotAcquirePackage("com.google.gson").build();
    }

    /** The one local server of this JVM, started on first use. */
    public static synchronized ContentServer server() {
        if (server == null) server = (ContentServer) System.getProperties().get(ContentServer.class.getName());
        if (server == null) {
            server = new ContentServer(new File(new File("stubs/server-data").isDirectory() ? "stubs/server-data" : "../stubs/server-data"));
            try {
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY, server.getRemoteConfigUrl());
            System.getProperties().put(ContentServer.class.getName(), server);
        }
        return server;
    }

    /** MainActivity from the launcher intent (or the given one), set up, with the main looper idled. */
    public static MainActivity start(Intent intent) {
        if (intent == null) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        declareHost(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * What this host lacks: no browser app, so no Custom Tabs service binds (Android's bindService
     * answers false; Robolectric binds any intent unless told).
     */
    public static void declareHost(android.app.Application app) {
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }

    /** Idles the main looper (its clock going with the real one) until the condition holds, at most 30 seconds. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * Idles the main looper until the app's background work (network, database) has posted all it
     * had to post, the looper's clock going with the real one: the looper stays idle for 2.5 seconds,
     * or 20 seconds have passed.
     */
    public static void idle() {
        long end = System.currentTimeMillis() + 20_000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 2_500) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
