package ch.valneza.disco.databinding;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import ch.valneza.disco.AppRunner;
import ch.valneza.disco.DiscoApplication;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import ch.valneza.disco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every view binding in the build inflates its layout with the app's theme, as the screens do, and
 * finds each view it binds with the type it declares: a layout that lacks a bound view, holds it
 * under another type or uses a widget the theme can't style fails here.
 */
@RunWith(AppRunner.class)
public class BindingsInflateTest {

  @Test
  public void everyBindingInflatesItsLayoutWithTheAppTheme() throws Exception {
    // MainActivity's graph sets Piano up when the app starts; its web views reach Piano's service locator
    DiscoApplication.applicationComponent.providePaywallPianoInitializer();
    LayoutInflater inflater = LayoutInflater.from(
        // an activity's context, as the app inflates them (web views reach the application through it)
        new ContextThemeWrapper(Robolectric.buildActivity(Activity.class).create().get(), R.style.AppTheme));
    List<String> names = new ArrayList<>();
    for (URL dir : java.util.Collections.list(getClass().getClassLoader()
        .getResources("ch/valneza/disco/databinding"))) {
      String[] files = new File(dir.toURI()).list();
      for (String file : files == null ? new String[0] : files) {
        if (file.endsWith("Binding.class")) names.add(file.substring(0, file.length() - 6));
      }
    }
    assertTrue("no bindings found", names.size() > 30);
    for (String name : names) {
      Class<?> type = Class.forName("ch.valneza.disco.databinding." + name);
      ViewGroup parent = new FrameLayout(inflater.getContext());
      ViewBinding binding;
      try {
        binding = (ViewBinding) type
            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inflater, parent, true);
      } catch (java.lang.reflect.InvocationTargetException e) {
        throw new AssertionError(name + ": " + e.getCause(), e.getCause());
      }
      View root = binding.getRoot();
      assertEquals(name, parent, root.getParent());
      for (Field field : type.getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) assertNotNull(name + "." + field.getName(), field.get(binding));
      }
    }
  }
}
