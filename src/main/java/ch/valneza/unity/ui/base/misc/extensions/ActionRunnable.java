/*
 * Runnable that switches on an integer kind to run one of three actions on an untyped target,
 * casting target to the type each branch expects. Kind 0 passes a View to
 * requestFocusAndShowSoftInput, kind 1 calls onPrepared on a DownloadHelper's field j, and any
 * other value hands target to b_2.h.
 */
package ch.valneza.unity.ui.base.misc.extensions;

import android.view.View;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.Assertions;

public final class ActionRunnable implements java.lang.Runnable {
  /**
   * Picks the branch in run; target must match the type that branch casts to, or run throws
   * ClassCastException.
   */
  public final int kind;

  public final Object target;

  public ActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ViewExtensionKt.requestFocusAndShowSoftInput(
            (View) target
        );
        return;
      case 1:
        {
          final DownloadHelper downloadHelper = (DownloadHelper) this.target;
          // checkNotNull throws if j is null, so onPrepared is reached only when j has been set.
          Assertions.checkNotNull(downloadHelper.j).onPrepared(downloadHelper);
          return;
        }
      default:
        com.longtailvideo.jwplayer.player.b.b_2.h((com.longtailvideo.jwplayer.player.b.b_2) this.target);
    }
  }
}
