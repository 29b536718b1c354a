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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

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

    /**
     * The local server's address, for a test: the test's sandbox loads its own copy of this class,
     * so it reaches the runner's server through the address the runner set, not through an object.
     */
    public static String baseUrl() {
        String url = System.getProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY);
        return url.substring(0, url.length() - "/remote-config".length());
    }

    /** The events posted to the local server so far (its GET /events). */
    public static com.google.gson.JsonArray events() {
        try (java.io.InputStream in = new java.net.URL(baseUrl() + "/events").openStream()) {
            return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the steps while the local server is down (the runner's own, reached through its class loader), then brings it back on its port. */
    public static void whileServerDown(Runnable steps) {
        try {
            Field field = ClassLoader.getSystemClassLoader().loadClass(AppRunner.class.getName()).getDeclaredField("server");
            field.setAccessible(true);
            Object running = field.get(null);
            running.getClass().getMethod("stop").invoke(running);
            try {
                steps.run();
            } finally {
                running.getClass().getMethod("start", int.class).invoke(running, java.net.URI.create(baseUrl()).getPort());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The one local server of this JVM, started on first use by the runner. */
    private static synchronized ContentServer server() {
        if (server == null) {
            server = new ContentServer(new File(new File("stubs/server-data").isDirectory() ? "stubs/server-data" : "../stubs/server-data"));
            try {
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY, server.getRemoteConfigUrl());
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
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static ActivityController<MainActivity> controller;

    /**
     * The user leaves the app started last (home button: paused, stopped) for the given time, the
     * clock going on, and comes back to it.
     */
    public static void leaveAndReturn(java.time.Duration away) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(away);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Where this host differs from a device: no browser app, so no Custom Tabs service binds
     * (Android's bindService answers false; Robolectric binds any intent unless told); and the
     * process start's content providers (below).
     */
    public static void declareHost(android.app.Application app) {
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        // What Android does when it starts the app's process: it creates the manifest's content
        // providers; androidx.startup's InitializationProvider starts ProcessLifecycleOwner (the
        // app's foreground state). Robolectric 4.18 creates a provider only on its first use, which
        // the others get as before.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
    }

    /**
     * Android starts the app in a new process; Robolectric keeps one class loader (sandbox) for all
     * tests of a configuration, so the statics of one test's app (the SDKs' singletons, androidx.startup,
     * ProcessLifecycleOwner, Piano) would reach the next. So each test gets a configuration, and with
     * it a sandbox, of its own: its classes are loaded anew, as in a new process. (Surefire starts a
     * new JVM for each test class, so a class's sandboxes are let go with it.)
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("process." + method.getDeclaringClass().getName() + "." + method.getName()).build();
    }

    /** The Remote Config stand-in fetches from this JVM's local server, whatever a test before this one pointed it at. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        System.setProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY, server().getRemoteConfigUrl());
        super.beforeTest(sandbox, method, bootstrappedMethod);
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
