package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_paywall_info_button: a button of the paywall info list.
 */
public final class ItemPaywallInfoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ipihButtonFrameLayout;

  @NonNull
  public final TextView ipihButtonTextView;

  private ItemPaywallInfoButtonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ipihButtonFrameLayout, @NonNull TextView ipihButtonTextView) {
    this.rootView = rootView;
    this.ipihButtonFrameLayout = ipihButtonFrameLayout;
    this.ipihButtonTextView = ipihButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paywall_info_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallInfoButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ipihButtonFrameLayout;
      FrameLayout ipihButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipihButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.ipihButtonTextView;
      TextView ipihButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipihButtonTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemPaywallInfoButtonBinding((LinearLayout) rootView, ipihButtonFrameLayout, ipihButtonTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
