/*
 * Gives typed access to the top_snack_bar layout: a progress bar, a card view and a title text
 * view under a FrameLayout root. inflate builds the tree from that layout and passes its root to
 * bind. bind looks up the three children in a fixed order and throws, naming the first one absent,
 * so a returned binding has every field set.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class TopSnackBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar tsbProgressBar;

  @NonNull
  public final CardView tsbSnackBarCardView;

  @NonNull
  public final TextView tsbTitleTextView;

  private TopSnackBarBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar tsbProgressBar,
      @NonNull CardView tsbSnackBarCardView, @NonNull TextView tsbTitleTextView) {
    this.rootView = rootView;
    this.tsbProgressBar = tsbProgressBar;
    this.tsbSnackBarCardView = tsbSnackBarCardView;
    this.tsbTitleTextView = tsbTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params; attaching, if asked for, is done with
    // addView, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.top_snack_bar, parent, false);
    // True requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSnackBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order (progress bar, card, title) decides which id is reported when several are
      // missing.
      id = R.id.tsbProgressBar;
      ProgressBar tsbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tsbProgressBar == null) {
        break missingId;
      }

      id = R.id.tsbSnackBarCardView;
      CardView tsbSnackBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (tsbSnackBarCardView == null) {
        break missingId;
      }

      id = R.id.tsbTitleTextView;
      TextView tsbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tsbTitleTextView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException.
      return new TopSnackBarBinding((FrameLayout) rootView, tsbProgressBar, tsbSnackBarCardView,
          tsbTitleTextView);
    }
    // For example, a layout without tsbTitleTextView passes the first two checks and arrives here
    // with id equal to R.id.tsbTitleTextView, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
