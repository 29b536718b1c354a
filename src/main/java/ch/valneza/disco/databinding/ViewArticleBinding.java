/*
 * Gives typed access to the view_article layout: an article image, a bottom barrier, keyword and
 * title text views, a video-content image view, and the included bottom section wrapped in its own
 * ViewArticleBottomBinding. Construction runs inflate, then bind, then the private constructor.
 * bind checks six ids in field order and binds the include as soon as it is found. It throws at
 * the first missing id, so no partly filled binding is ever returned.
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
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

public final class ViewArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleFocusImageView iaArticleImageView;

  @NonNull
  public final Barrier iaBottomBarrier;

  /**
   * Nested binding; its fields reach the views inside the included bottom layout.
   */
  @NonNull
  public final ViewArticleBottomBinding iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final TextView iaTitleTextView;

  @NonNull
  public final ImageView iaVideoContentImageView;

  private ViewArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView iaArticleImageView, @NonNull Barrier iaBottomBarrier,
      @NonNull ViewArticleBottomBinding iaBottomView, @NonNull TextView iaKeywordTextView,
      @NonNull TextView iaTitleTextView, @NonNull ImageView iaVideoContentImageView) {
    this.rootView = rootView;
    this.iaArticleImageView = iaArticleImageView;
    this.iaBottomBarrier = iaBottomBarrier;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaTitleTextView = iaTitleTextView;
    this.iaVideoContentImageView = iaVideoContentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens separately, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_article, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iaArticleImageView;
      ArticleFocusImageView iaArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageView == null) {
        break missingId;
      }

      id = R.id.iaBottomBarrier;
      Barrier iaBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomBarrier == null) {
        break missingId;
      }

      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }
      // The nested bind runs before the keyword, title and video ids here are looked up, so any
      // failure inside the include is raised first.
      ViewArticleBottomBinding binding_iaBottomView = ViewArticleBottomBinding.bind(iaBottomView);

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      id = R.id.iaVideoContentImageView;
      ImageView iaVideoContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaVideoContentImageView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ViewArticleBinding((ConstraintLayout) rootView, iaArticleImageView, iaBottomBarrier,
          binding_iaBottomView, iaKeywordTextView, iaTitleTextView, iaVideoContentImageView);
    }
    // Only reached through a break. For example, with iaVideoContentImageView absent, the first
    // five checks pass, id is left at R.id.iaVideoContentImageView, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
