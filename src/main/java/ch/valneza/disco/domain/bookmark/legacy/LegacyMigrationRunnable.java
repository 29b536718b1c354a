/*
 * Defers one of two static calls behind a Runnable, picking the call by the integer kind given at
 * construction.
 */
package ch.valneza.disco.domain.bookmark.legacy;

import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay;

import kotlin.jvm.functions.Function1;

/**
 * Runnable shared by several call sites; {@code kind} selects which action runs.
 */
public final class LegacyMigrationRunnable implements Runnable {
  public final int kind;

  public final Object target;

  public final Object argument;

  public LegacyMigrationRunnable(Object target, Object argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Kind 0 runs the migration-manager task with the Function1 argument, and every other value,
    // not just 1, falls to the logger branch. The casts happen only inside run(), so a mismatched
    // target or argument throws ClassCastException when run, not when built.
    switch (this.kind) {
      case 0:
        BookmarkMigrationManager.runOnComputationPoolTask((BookmarkMigrationManager) this.target, (Function1) this.argument);
        break;
      default:
        BeagleNativeLoggerOverlay.logBuiltMessage((BeagleNativeLoggerOverlay) this.target, (StringBuilder) this.argument);
        break;
    }
  }
}
