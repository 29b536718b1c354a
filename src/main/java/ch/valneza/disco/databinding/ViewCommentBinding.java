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
 * Binds view_comment: the comment icon and count of an article footer.
 */
public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iaCommentImageView;

  @NonNull
  public final TextView iaCommentValueTextView;

  private ViewCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iaCommentImageView, @NonNull TextView iaCommentValueTextView) {
    this.rootView = rootView;
    this.iaCommentImageView = iaCommentImageView;
    this.iaCommentValueTextView = iaCommentValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iaCommentImageView;
      ImageView iaCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaCommentImageView == null) {
        break missingId;
      }

      id = R.id.iaCommentValueTextView;
      TextView iaCommentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaCommentValueTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ViewCommentBinding((LinearLayout) rootView, iaCommentImageView, iaCommentValueTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
