/*
 * Runnable that switches on kind to run one of three actions on an untyped target. Kind 0 passes a
 * View to showSoftInputNow. Kind 1 treats target as a TransportManager: it fills its fields from
 * the application context, ConfigResolver, a RateLimiter and AppStateMonitor, builds the
 * ApplicationInfo with app id, package, SDK and version names, sets c, then drains queued
 * PendingEvents from b into i. Any other kind passes target to a_2.c.
 */
package ch.valneza.unity.ui.base.misc.extensions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.firebase.perf.BuildConfig;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;

import perf.ParameterChecker;
import perf.PendingEvent;
import perf.PendingEventTask;
import perf.RateLimiter;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class TransportInitRunnable implements java.lang.Runnable {
  public final int kind;

  public final Object target;

  public TransportInitRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ViewExtensionKt.showSoftInputNow(
            (View) this.target
        );
        return;
      case 1:
        {
          final TransportManager transportManager = (TransportManager) this.target;
          
          // Order matters: j must hold the application context before the package name, rate
          // limiter and version lookup below read it.
          transportManager.j = transportManager.d.getApplicationContext();
          transportManager.o = transportManager.j.getPackageName();
          transportManager.k = ConfigResolver.getInstance();
          // Built from j with a Rate of 100 per one minute and a third argument of 500L, so it
          // depends on the context set above.
          transportManager.l = new RateLimiter(transportManager.j, new Rate(
                  100L, 1L, TimeUnit.MINUTES), 500L);
          transportManager.m = AppStateMonitor.getInstance();
          // Reads k, so ConfigResolver must be fetched before this checker is created.
          transportManager.h =
              new ParameterChecker(transportManager.g, transportManager.k.getAndCacheLogSourceName());
          // Registration goes through a WeakReference to TransportManager.s, so it does not by
          // itself keep s reachable.
          transportManager.m.registerForAppState(new WeakReference<>(TransportManager.s));
          
          transportManager.n = ApplicationInfo.newBuilder();
          final ApplicationInfo.Builder builder = transportManager.n.setGoogleAppId(
              transportManager.d.getOptions().getApplicationId());
          AndroidApplicationInfo.Builder builder1 = AndroidApplicationInfo.newBuilder()
              .setPackageName(transportManager.o).setSdkVersion(BuildConfig.FIREPERF_VERSION_NAME);
          final Context context = transportManager.j;
          // versionName can be null and the package lookup can fail; both cases fall back to "" so
          // setVersionName never receives null.
          String s;
          try {
            s = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (s == null) {
              s = "";
            }
          } catch (PackageManager.NameNotFoundException e) {
            s = "";
          }
          builder.setAndroidAppInfo(builder1.setVersionName(s));
          // c is set only after every field above and the application info are in place, and
          // before the queue is drained.
          transportManager.c.set(true);
          // Drains b until empty; each non-null event is wrapped with the manager in a
          // PendingEventTask and passed to i.execute, while a null from poll is skipped.
          while (!transportManager.b.isEmpty()) {
            final PendingEvent event = transportManager.b.poll();
            if (event != null) {
              transportManager.i.execute(new PendingEventTask(transportManager, event));
            }
          }
          return;
        }
      default:
        com.longtailvideo.jwplayer.player.b.a_2.c((com.longtailvideo.jwplayer.player.b.a_2) this.target);
    }
  }
}
