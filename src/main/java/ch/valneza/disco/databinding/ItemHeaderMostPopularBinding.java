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
 * Binds item_header_most_popular: the most-popular heading and its arrow.
 */
public final class ItemHeaderMostPopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ihmpArrowImageView;

  @NonNull
  public final TextView ihmpTitleTextView;

  private ItemHeaderMostPopularBinding(@NonNull LinearLayout rootView, @NonNull ImageView ihmpArrowImageView, @NonNull TextView ihmpTitleTextView) {
    this.rootView = rootView;
    this.ihmpArrowImageView = ihmpArrowImageView;
    this.ihmpTitleTextView = ihmpTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMostPopularBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ihmpArrowImageView;
      ImageView ihmpArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (ihmpArrowImageView == null) {
        break missingId;
      }

      id = R.id.ihmpTitleTextView;
      TextView ihmpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ihmpTitleTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemHeaderMostPopularBinding((LinearLayout) rootView, ihmpArrowImageView, ihmpTitleTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
