package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds view_time: the time of an article footer, its clock and updated icons.
 */
public final class ViewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iaTimeImageView;

  @NonNull
  public final TextView iaTimeTextView;

  @NonNull
  public final ImageView iaUpdatedImageView;

  private ViewTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iaTimeImageView, @NonNull TextView iaTimeTextView, @NonNull ImageView iaUpdatedImageView) {
    this.rootView = rootView;
    this.iaTimeImageView = iaTimeImageView;
    this.iaTimeTextView = iaTimeTextView;
    this.iaUpdatedImageView = iaUpdatedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iaTimeImageView;
      ImageView iaTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaTimeImageView == null) {
        break missingId;
      }

      id = R.id.iaTimeTextView;
      TextView iaTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTimeTextView == null) {
        break missingId;
      }

      id = R.id.iaUpdatedImageView;
      ImageView iaUpdatedImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaUpdatedImageView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ViewTimeBinding((LinearLayout) rootView, iaTimeImageView, iaTimeTextView, iaUpdatedImageView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
