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
 * Binds item_menu_header: a section heading in the menu and its divider.
 */
public final class ItemMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imSeparatorView;

  @NonNull
  public final TextView imhTextView;

  private ItemMenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull View imSeparatorView, @NonNull TextView imhTextView) {
    this.rootView = rootView;
    this.imSeparatorView = imSeparatorView;
    this.imhTextView = imhTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imSeparatorView;
      View imSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (imSeparatorView == null) {
        break missingId;
      }

      id = R.id.imhTextView;
      TextView imhTextView = ViewBindings.findChildViewById(rootView, id);
      if (imhTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemMenuHeaderBinding((LinearLayout) rootView, imSeparatorView, imhTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
