/*
 * Dagger factory for LocalConfigMessagesPreferences. It holds a Context provider, and every get()
 * asks that provider for a Context and constructs a new preferences object. Each such object opens
 * the same named SharedPreferences file.
 */
package ch.valneza.unity.firebase.events.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalConfigMessagesPreferences_Factory implements Factory<LocalConfigMessagesPreferences> {
  private final Provider<Context> contextProvider;

  public LocalConfigMessagesPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalConfigMessagesPreferences get() {
    // Each call returns a new object, but all of them read and write the same stored values.
    return newInstance(contextProvider.get());
  }

  public static LocalConfigMessagesPreferences_Factory create(Provider<Context> contextProvider) {
    return new LocalConfigMessagesPreferences_Factory(contextProvider);
  }

  public static LocalConfigMessagesPreferences newInstance(Context context) {
    return new LocalConfigMessagesPreferences(context);
  }
}
