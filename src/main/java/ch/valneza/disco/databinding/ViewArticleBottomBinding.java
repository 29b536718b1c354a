/*
 * Binds the view_article_bottom layout, which ViewArticleBinding, ItemVisualBinding and
 * ViewArticleFeaturedBinding each nest as their iaBottomView. It holds three barriers, a bookmark
 * anchor, bookmark and brand images, an opinion text view, and four included sections, each
 * wrapped in its own binding class. bind looks up eleven ids in field order and hands each include
 * to its binding's bind right after finding it. It throws at the first missing id, and the private
 * constructor is called only when all eleven succeed.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewArticleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bookmarkAnchor;

  @NonNull
  public final ImageView iaBookmarkImageView;

  @NonNull
  public final ImageView iaBrandImageView;

  /**
   * This field and the read-state, time and video fields hold nested bindings rather than views;
   * the container view itself is available through the nested binding's getRoot.
   */
  @NonNull
  public final ViewCommentBinding iaCommentaryView;

  @NonNull
  public final TextView iaOpinionTextView;

  @NonNull
  public final ViewReadStateBinding iaReadStateContainer;

  @NonNull
  public final ViewTimeBinding iaTimeContainerView;

  @NonNull
  public final ViewVideoInContentBinding iaVideoInContentView;

  private ViewArticleBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull View bookmarkAnchor,
      @NonNull ImageView iaBookmarkImageView, @NonNull ImageView iaBrandImageView,
      @NonNull ViewCommentBinding iaCommentaryView, @NonNull TextView iaOpinionTextView,
      @NonNull ViewReadStateBinding iaReadStateContainer,
      @NonNull ViewTimeBinding iaTimeContainerView,
      @NonNull ViewVideoInContentBinding iaVideoInContentView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.bookmarkAnchor = bookmarkAnchor;
    this.iaBookmarkImageView = iaBookmarkImageView;
    this.iaBrandImageView = iaBrandImageView;
    this.iaCommentaryView = iaCommentaryView;
    this.iaOpinionTextView = iaOpinionTextView;
    this.iaReadStateContainer = iaReadStateContainer;
    this.iaTimeContainerView = iaTimeContainerView;
    this.iaVideoInContentView = iaVideoInContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens below, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_article_bottom, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The barriers are checked first, so a layout missing a barrier reports that barrier's id
      // even if later views are also missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bookmarkAnchor;
      View bookmarkAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAnchor == null) {
        break missingId;
      }

      id = R.id.iaBookmarkImageView;
      ImageView iaBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaBookmarkImageView == null) {
        break missingId;
      }

      id = R.id.iaBrandImageView;
      ImageView iaBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaBrandImageView == null) {
        break missingId;
      }

      id = R.id.iaCommentaryView;
      View iaCommentaryView = ViewBindings.findChildViewById(rootView, id);
      if (iaCommentaryView == null) {
        break missingId;
      }
      // The comment include's own bind runs before the opinion text view is looked up, so any
      // failure there surfaces first.
      ViewCommentBinding binding_iaCommentaryView = ViewCommentBinding.bind(iaCommentaryView);

      id = R.id.iaOpinionTextView;
      TextView iaOpinionTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaOpinionTextView == null) {
        break missingId;
      }

      id = R.id.iaReadStateContainer;
      View iaReadStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaReadStateContainer == null) {
        break missingId;
      }
      // Same pattern: the read-state include is bound before the time and video ids are checked.
      ViewReadStateBinding binding_iaReadStateContainer = ViewReadStateBinding.bind(iaReadStateContainer);

      id = R.id.iaTimeContainerView;
      View iaTimeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iaTimeContainerView == null) {
        break missingId;
      }
      ViewTimeBinding binding_iaTimeContainerView = ViewTimeBinding.bind(iaTimeContainerView);

      id = R.id.iaVideoInContentView;
      View iaVideoInContentView = ViewBindings.findChildViewById(rootView, id);
      if (iaVideoInContentView == null) {
        break missingId;
      }
      // The last include; once it is bound, every local passed to the constructor is non-null.
      ViewVideoInContentBinding binding_iaVideoInContentView = ViewVideoInContentBinding.bind(iaVideoInContentView);

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ViewArticleBottomBinding((ConstraintLayout) rootView, barrier, barrier1, barrier2,
          bookmarkAnchor, iaBookmarkImageView, iaBrandImageView, binding_iaCommentaryView,
          iaOpinionTextView, binding_iaReadStateContainer, binding_iaTimeContainerView,
          binding_iaVideoInContentView);
    }
    // For example, if only iaReadStateContainer is missing, the first eight lookups through
    // iaOpinionTextView succeed, the comment include is bound, and id is left at
    // R.id.iaReadStateContainer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
