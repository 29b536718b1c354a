/*
 * Inflates or wraps the item_push_prompt_title layout, a lone TextView that is both the root and
 * ipptTitleTextView, so setting text through either reference changes the same view.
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

public final class ItemPushPromptTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ipptTitleTextView;

  private ItemPushPromptTitleBinding(@NonNull TextView rootView,
      @NonNull TextView ipptTitleTextView) {
    this.rootView = rootView;
    this.ipptTitleTextView = ipptTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns this TextView rather than parent; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_push_prompt_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptTitleBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView ipptTitleTextView = (TextView) rootView;

    return new ItemPushPromptTitleBinding((TextView) rootView, ipptTitleTextView);
  }
}
