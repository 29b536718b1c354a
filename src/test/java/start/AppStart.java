package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import localserver.ContentServer;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;


/**
 * The app's start under Robolectric, its host here (not a test: surefire leaves it out unless asked
 * for by name, see the README). Robolectric creates the Application that the manifest names; this
 * then starts the manifest's launcher activity with its MAIN/LAUNCHER intent, or, given a link
 * (-Dstart.link=...), the activity that resolves a VIEW intent for it, as Android does; idles the
 * main looper, prints the screen as text and saves it as a PNG (-Dstart.png, default
 * target/start-screen.png).
 */
@RunWith(AppStart.HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final String APPLICATION = "ch.valneza.disco.DiscoApplication";

    /** Runs the start under Robolectric; while the manifest's Application is not in the build, says so. */
    public static class HostRunner extends Runner {
        private final Runner robolectric;
        private final Description description;

        public HostRunner(Class<?> testClass) throws InitializationError {
            robolectric = inBuild(APPLICATION) ? new RobolectricTestRunner(testClass) : null;
            description = robolectric != null ? robolectric.getDescription() : Description.createSuiteDescription(testClass);
        }

        @Override
        public Description getDescription() {
            return description;
        }

        @Override
        public void run(RunNotifier notifier) {
            if (robolectric != null) {
                // The local content server (stubs/); the app reaches it through remote config.
                ContentServer server = new ContentServer(new File(new File("stubs/server-data").isDirectory()
                        ? "stubs/server-data" : "../stubs/server-data"));
                try {
                    server.start(0);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                System.setProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY, server.getRemoteConfigUrl());
                System.out.println("START: local server " + server.getBaseUrl());
                try {
                    robolectric.run(notifier);
                } finally {
                    server.stop();
                }
            } else System.out.println("START: " + APPLICATION + " is not in the build yet (build-excludes.txt): the start stops here.");
        }
    }

    static boolean inBuild(String className) {
        try {
            Class.forName(className, false, AppStart.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START: application " + app.getClass().getName() + " created");
        String link = System.getProperty("start.link", "");
        Intent intent;
        if (link.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                System.out.println("START: no activity of the manifest takes " + link);
                return;
            }
            intent.setClassName(app.getPackageName(), info.activityInfo.name);
        }
        if (intent == null || intent.getComponent() == null) {
            System.out.println("START: the manifest names no launcher activity");
            return;
        }
        String activityName = intent.getComponent().getClassName();
        if (!inBuild(activityName)) {
            System.out.println("START: " + activityName + " is not in the build yet (build-excludes.txt): the start stops here.");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(activityName);
        ch.valneza.disco.AppRunner.declareHost(app);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        ch.valneza.disco.AppRunner.idle();
        if (!link.isEmpty()) {
            // the app opens a link 2.5 s after a fresh start: the time goes on, as on a device
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            ch.valneza.disco.AppRunner.idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("START: " + activityName + " shows:");
        print(root, "  ");
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: screen saved to " + png.getAbsolutePath());
    }

    /** Visible views, top to bottom, with their texts. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
