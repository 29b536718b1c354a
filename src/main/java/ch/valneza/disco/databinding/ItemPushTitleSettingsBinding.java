/*
 * Inflates or wraps the item_push_title_settings layout, whose only view is a TextView that also
 * fills iptsTitleTextView. The inflate overloads create it, and bind only null-checks and casts
 * the root.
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

public final class ItemPushTitleSettingsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView iptsTitleTextView;

  private ItemPushTitleSettingsBinding(@NonNull TextView rootView,
      @NonNull TextView iptsTitleTextView) {
    this.rootView = rootView;
    this.iptsTitleTextView = iptsTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushTitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushTitleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // after inflating.
    View root = inflater.inflate(R.layout.item_push_title_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushTitleSettingsBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without it a null root would pass through to the
    // constructor unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView iptsTitleTextView = (TextView) rootView;

    return new ItemPushTitleSettingsBinding((TextView) rootView, iptsTitleTextView);
  }
}
