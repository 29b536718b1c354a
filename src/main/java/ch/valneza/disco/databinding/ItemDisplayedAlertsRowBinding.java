package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_displayed_alerts_row: an alert name and its delete button.
 */
public final class ItemDisplayedAlertsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idarDeleteButton;

  @NonNull
  public final TextView idarName;

  private ItemDisplayedAlertsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView idarDeleteButton, @NonNull TextView idarName) {
    this.rootView = rootView;
    this.idarDeleteButton = idarDeleteButton;
    this.idarName = idarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_displayed_alerts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayedAlertsRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.idarDeleteButton;
      TextView idarDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (idarDeleteButton == null) {
        break missingId;
      }

      id = R.id.idarName;
      TextView idarName = ViewBindings.findChildViewById(rootView, id);
      if (idarName == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemDisplayedAlertsRowBinding((LinearLayout) rootView, idarDeleteButton, idarName);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
