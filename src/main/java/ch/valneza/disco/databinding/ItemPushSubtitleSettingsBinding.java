/*
 * Inflates or wraps the item_push_subtitle_settings layout, made of one TextView exposed both by
 * getRoot and as iptsSubtitleTextView. bind checks the root for null, casts it and builds the
 * binding without searching for any child.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemPushSubtitleSettingsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView iptsSubtitleTextView;

  private ItemPushSubtitleSettingsBinding(@NonNull TextView rootView,
      @NonNull TextView iptsSubtitleTextView) {
    this.rootView = rootView;
    this.iptsSubtitleTextView = iptsSubtitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the TextView; passing parent still lets the inflater
    // apply layout params suited to it.
    View root = inflater.inflate(R.layout.item_push_subtitle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSubtitleSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a TextView; both fields then
    // refer to that one view.
    TextView iptsSubtitleTextView = (TextView) rootView;

    return new ItemPushSubtitleSettingsBinding((TextView) rootView, iptsSubtitleTextView);
  }
}
