package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_push_prompt_buttons: the apply button (with the spinner in its place) and the cancel link.
 */
public final class ItemPushPromptButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ippbApplyButton;

  @NonNull
  public final TextView ippbCancelButton;

  @NonNull
  public final ProgressBar ippbProgressBar;

  private ItemPushPromptButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView ippbApplyButton, @NonNull TextView ippbCancelButton, @NonNull ProgressBar ippbProgressBar) {
    this.rootView = rootView;
    this.ippbApplyButton = ippbApplyButton;
    this.ippbCancelButton = ippbCancelButton;
    this.ippbProgressBar = ippbProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushPromptButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPromptButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_prompt_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPromptButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ippbApplyButton;
      TextView ippbApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (ippbApplyButton == null) {
        break missingId;
      }

      id = R.id.ippbCancelButton;
      TextView ippbCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ippbCancelButton == null) {
        break missingId;
      }

      id = R.id.ippbProgressBar;
      ProgressBar ippbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ippbProgressBar == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemPushPromptButtonsBinding((LinearLayout) rootView, ippbApplyButton, ippbCancelButton, ippbProgressBar);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
