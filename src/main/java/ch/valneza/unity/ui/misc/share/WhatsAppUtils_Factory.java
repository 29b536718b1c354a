/*
 * Dagger factory for WhatsAppUtils, which needs no dependencies: one shared factory, and each
 * get() builds a new WhatsAppUtils.
 */
package ch.valneza.unity.ui.misc.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WhatsAppUtils_Factory implements Factory<WhatsAppUtils> {
  @Override
  public WhatsAppUtils get() {
    return newInstance();
  }

  public static WhatsAppUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhatsAppUtils newInstance() {
    return new WhatsAppUtils();
  }

  /**
   * Java creates INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WhatsAppUtils_Factory INSTANCE = new WhatsAppUtils_Factory();
  }
}
