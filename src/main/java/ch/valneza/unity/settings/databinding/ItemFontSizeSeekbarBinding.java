/*
 * Binds the font-size seek bar layout. inflate builds the view tree from
 * R.layout.item_font_size_seekbar and hands the root to bind. bind looks up the seek bar child and
 * wraps it together with the LinearLayout root. Callers then read ifssSeekBar directly, with no
 * further view lookups.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.settings.R;

public final class ItemFontSizeSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar ifssSeekBar;

  private ItemFontSizeSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar ifssSeekBar) {
    this.rootView = rootView;
    this.ifssSeekBar = ifssSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontSizeSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontSizeSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and then adds the view itself, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_font_size_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontSizeSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labelled block only when the child is missing, and then falls through to
    // the exception below.
    missingId: {
      id = R.id.ifssSeekBar;
      AppCompatSeekBar ifssSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ifssSeekBar == null) {
        break missingId;
      }

      return new ItemFontSizeSeekbarBinding((LinearLayout) rootView, ifssSeekBar);
    }
    // The message names the missing view by its resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
