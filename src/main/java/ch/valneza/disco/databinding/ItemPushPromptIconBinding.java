/*
 * Inflates or wraps the item_push_prompt_icon layout, whose root is a single ImageView;
 * ippiImageView and the root are the same object, reached either as a field or through getRoot.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemPushPromptIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ippiImageView;

  private ItemPushPromptIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView ippiImageView) {
    this.rootView = rootView;
    this.ippiImageView = ippiImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the ImageView itself, which bind expects; attaching
    // follows only when requested.
    View root = inflater.inflate(R.layout.item_push_prompt_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class makes this cast throw ClassCastException.
    ImageView ippiImageView = (ImageView) rootView;

    return new ItemPushPromptIconBinding((ImageView) rootView, ippiImageView);
  }
}
