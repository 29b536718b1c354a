/*
 * Holds direct references to the views of the item_related_artilcle layout, so callers can reach
 * them without repeated lookups. The inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id in a fixed order, wraps the nested iaBottomView in
 * its own ViewArticleBottomBinding, and builds the holder through the private constructor, which
 * sets every final field once. A missing child stops bind with a NullPointerException that names
 * that id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ItemRelatedArtilcleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleFocusImageView iaArticleImageView;

  @NonNull
  public final Guideline iaBottomGuideline;

  @NonNull
  public final ViewArticleBottomBinding iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  @NonNull
  public final TextView iaTitleTextView;

  @NonNull
  public final View iaViewBelowImage;

  /**
   * Same object as the root returned by getRoot(), exposed under its own name; bind fills both
   * from one cast of rootView.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemRelatedArtilcleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView iaArticleImageView, @NonNull Guideline iaBottomGuideline,
      @NonNull ViewArticleBottomBinding iaBottomView, @NonNull TextView iaKeywordTextView,
      @NonNull Guideline iaLeftGuideline, @NonNull Guideline iaRightGuideline,
      @NonNull TextView iaTitleTextView, @NonNull View iaViewBelowImage,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaArticleImageView = iaArticleImageView;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTitleTextView = iaTitleTextView;
    this.iaViewBelowImage = iaViewBelowImage;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArtilcleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArtilcleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters for the
    // new root. Attaching, when asked, happens separately through addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_artilcle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArtilcleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break out of this labeled block
    // therefore leaves id naming the first missing view, and the code after the block turns that
    // id into the error message. Lookups run in field order, so if both iaArticleImageView and
    // iaTitleTextView are absent, only iaArticleImageView is reported.
    missingId: {
      id = R.id.iaArticleImageView;
      ArticleFocusImageView iaArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageView == null) {
        break missingId;
      }

      id = R.id.iaBottomGuideline;
      Guideline iaBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomGuideline == null) {
        break missingId;
      }

      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }
      // The child found under iaBottomView is bound as its own nested layout. Anything this call
      // throws surfaces before the remaining lookups run.
      ViewArticleBottomBinding binding_iaBottomView = ViewArticleBottomBinding.bind(iaBottomView);

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaLeftGuideline;
      Guideline iaLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaLeftGuideline == null) {
        break missingId;
      }

      id = R.id.iaRightGuideline;
      Guideline iaRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaRightGuideline == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      id = R.id.iaViewBelowImage;
      View iaViewBelowImage = ViewBindings.findChildViewById(rootView, id);
      if (iaViewBelowImage == null) {
        break missingId;
      }

      // No lookup here: the root itself is the parent constraint. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemRelatedArtilcleBinding((ConstraintLayout) rootView, iaArticleImageView,
          iaBottomGuideline, binding_iaBottomView, iaKeywordTextView, iaLeftGuideline,
          iaRightGuideline, iaTitleTextView, iaViewBelowImage, parentConstraint);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
