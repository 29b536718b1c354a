/*
 * Wraps three different deferred actions in one Runnable type, chosen by kind: running a
 * navigation callback, applying an ad view's aspect ratio, or sending an event through an
 * analytics collector and then releasing.
 */
package ch.valneza.disco.domain.deeplink;

import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;
import ch.brivetro.digital.location.CallbackAdapter;

import kotlin.jvm.functions.Function0;

import tv.teads.android.exoplayer2.analytics.AnalyticsCollector;
import tv.teads.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Runnable shared by several call sites; {@code kind} selects which action runs.
 */
public final class DeepLinkActionRunnable implements Runnable {
  public final int kind;

  public final Object target;

  public DeepLinkActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Any kind other than 0 or 1 takes the analytics branch. The target must be of the matching
    // type, or run() throws ClassCastException.
    switch (this.kind) {
      case 0:
        DeepLinksHandler.invokeNavigationAction((Function0) this.target);
        break;
      case 1:
        UnityBbwAdView.runSetAspectRatio((UnityBbwAdView) this.target);
        break;
      default:
        {
          AnalyticsCollector analyticsCollector = (AnalyticsCollector) this.target;
          // The event time is computed once, and the same object goes both into sendEvent and into
          // the CallbackAdapter, so the two see one timestamp. The release on f runs only after
          // the event is sent.
          AnalyticsListener.EventTime eventTimeGenerateCurrentPlayerMediaPeriodEventTime = analyticsCollector.generateCurrentPlayerMediaPeriodEventTime();
          analyticsCollector.sendEvent(eventTimeGenerateCurrentPlayerMediaPeriodEventTime, 1036, new CallbackAdapter(eventTimeGenerateCurrentPlayerMediaPeriodEventTime));
          analyticsCollector.f.release();
          break;
        }
    }
  }
}
