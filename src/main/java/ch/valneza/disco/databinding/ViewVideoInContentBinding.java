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
 * Binds view_video_in_content: the video marker of an article footer.
 */
public final class ViewVideoInContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iaVideoInContentImageView;

  @NonNull
  public final TextView iaVideoInContentTextView;

  private ViewVideoInContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iaVideoInContentImageView, @NonNull TextView iaVideoInContentTextView) {
    this.rootView = rootView;
    this.iaVideoInContentImageView = iaVideoInContentImageView;
    this.iaVideoInContentTextView = iaVideoInContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoInContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_in_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoInContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iaVideoInContentImageView;
      ImageView iaVideoInContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaVideoInContentImageView == null) {
        break missingId;
      }

      id = R.id.iaVideoInContentTextView;
      TextView iaVideoInContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaVideoInContentTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ViewVideoInContentBinding((LinearLayout) rootView, iaVideoInContentImageView, iaVideoInContentTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
