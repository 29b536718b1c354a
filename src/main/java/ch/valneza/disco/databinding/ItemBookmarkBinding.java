/*
 * Binds the item_bookmark layout: inflate turns that resource into a view tree and bind looks up
 * six required children by id, then stores them together with the root. All six are used directly
 * as widgets (image, delete button, two text views, two guidelines), with no nested binding
 * classes. The constructor is private, so instances only come from bind, which throws as soon as
 * one child is missing.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemBookmarkBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to ConstraintLayout, so another root type
   * fails with ClassCastException. Unlike the article item bindings, no separate parentConstraint
   * field holds it again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibArticleImageView;

  /**
   * Held as ImageButton; the lookup's result is cast to this type on assignment, so a different
   * widget under that id fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ImageButton ibDeleteImageButton;

  @NonNull
  public final TextView ibKeywordTextView;

  @NonNull
  public final Guideline ibLeftGuideline;

  @NonNull
  public final Guideline ibRightGuideline;

  @NonNull
  public final TextView ibTitleTextView;

  private ItemBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibArticleImageView, @NonNull ImageButton ibDeleteImageButton,
      @NonNull TextView ibKeywordTextView, @NonNull Guideline ibLeftGuideline,
      @NonNull Guideline ibRightGuideline, @NonNull TextView ibTitleTextView) {
    this.rootView = rootView;
    this.ibArticleImageView = ibArticleImageView;
    this.ibDeleteImageButton = ibDeleteImageButton;
    this.ibKeywordTextView = ibKeywordTextView;
    this.ibLeftGuideline = ibLeftGuideline;
    this.ibRightGuideline = ibRightGuideline;
    this.ibTitleTextView = ibTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no layout params to apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually below; a non-null parent still supplies layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it holds the id of the child that
      // was not found.
      id = R.id.ibArticleImageView;
      ImageView ibArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (ibArticleImageView == null) {
        break missingId;
      }

      id = R.id.ibDeleteImageButton;
      ImageButton ibDeleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteImageButton == null) {
        break missingId;
      }

      id = R.id.ibKeywordTextView;
      TextView ibKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibKeywordTextView == null) {
        break missingId;
      }

      id = R.id.ibLeftGuideline;
      Guideline ibLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ibLeftGuideline == null) {
        break missingId;
      }

      id = R.id.ibRightGuideline;
      Guideline ibRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ibRightGuideline == null) {
        break missingId;
      }

      id = R.id.ibTitleTextView;
      TextView ibTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemBookmarkBinding((ConstraintLayout) rootView, ibArticleImageView,
          ibDeleteImageButton, ibKeywordTextView, ibLeftGuideline, ibRightGuideline,
          ibTitleTextView);
    }
    // Only the first missing child in lookup order is named; if the delete button and title were
    // both absent, the message ends in id/ibDeleteImageButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
