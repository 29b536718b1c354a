package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_push_prompt: the sheet's content (prompt, the root, which the bottom sheet holds), the body around the step list
 * and the two fades shown while the list can scroll.
 */
public final class FragmentPushPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fppBodyContainer;

  @NonNull
  public final View fppBottomGradientContainer;

  @NonNull
  public final RecyclerView fppRecyclerView;

  @NonNull
  public final View fppTopGradientContainer;

  @NonNull
  public final LinearLayout prompt;

  private FragmentPushPromptBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fppBodyContainer, @NonNull View fppBottomGradientContainer, @NonNull RecyclerView fppRecyclerView, @NonNull View fppTopGradientContainer, @NonNull LinearLayout prompt) {
    this.rootView = rootView;
    this.fppBodyContainer = fppBodyContainer;
    this.fppBottomGradientContainer = fppBottomGradientContainer;
    this.fppRecyclerView = fppRecyclerView;
    this.fppTopGradientContainer = fppTopGradientContainer;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fppBodyContainer;
      FrameLayout fppBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppBodyContainer == null) {
        break missingId;
      }

      id = R.id.fppBottomGradientContainer;
      View fppBottomGradientContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppBottomGradientContainer == null) {
        break missingId;
      }

      id = R.id.fppRecyclerView;
      RecyclerView fppRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fppRecyclerView == null) {
        break missingId;
      }

      id = R.id.fppTopGradientContainer;
      View fppTopGradientContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppTopGradientContainer == null) {
        break missingId;
      }

      LinearLayout prompt = (LinearLayout) rootView;

      // A root of another type fails here with ClassCastException.
      return new FragmentPushPromptBinding((LinearLayout) rootView, fppBodyContainer, fppBottomGradientContainer, fppRecyclerView, fppTopGradientContainer, prompt);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
