/*
 * Inflates or wraps the item_push_prompt_subtitle layout, which consists of one TextView serving
 * as both root and ippsTitleTextView. bind does no id lookup; it only checks the root for null and
 * casts it.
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

public final class ItemPushPromptSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ippsTitleTextView;

  private ItemPushPromptSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView ippsTitleTextView) {
    this.rootView = rootView;
    this.ippsTitleTextView = ippsTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the TextView root, because the inflater is told not to attach;
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_push_prompt_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the field is the root cast to TextView, which throws ClassCastException for any
    // other view class.
    TextView ippsTitleTextView = (TextView) rootView;

    return new ItemPushPromptSubtitleBinding((TextView) rootView, ippsTitleTextView);
  }
}
