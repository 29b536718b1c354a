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
 * Binds view_read_state: the read mark of an article footer.
 */
public final class ViewReadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iaReadImageView;

  @NonNull
  public final TextView iaReadTextView;

  private ViewReadStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView iaReadImageView, @NonNull TextView iaReadTextView) {
    this.rootView = rootView;
    this.iaReadImageView = iaReadImageView;
    this.iaReadTextView = iaReadTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_read_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iaReadImageView;
      ImageView iaReadImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaReadImageView == null) {
        break missingId;
      }

      id = R.id.iaReadTextView;
      TextView iaReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaReadTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ViewReadStateBinding((LinearLayout) rootView, iaReadImageView, iaReadTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
