/*
 * Binds the view_article_featured layout: keyword, lead and title text views plus the shared
 * bottom section, bound through ViewArticleBottomBinding, under a ConstraintLayout root. Unlike
 * ViewArticleBinding and ItemVisualBinding, it has no article image field. inflate creates the
 * tree and passes its root to bind, which checks four ids in order and throws, naming the first
 * one missing.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ViewArticleFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; the bookmark, time, comment and other bottom views are reached through its
   * fields.
   */
  @NonNull
  public final ViewArticleBottomBinding iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final TextView iaLeadTextView;

  @NonNull
  public final TextView iaTitleTextView;

  private ViewArticleFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewArticleBottomBinding iaBottomView, @NonNull TextView iaKeywordTextView,
      @NonNull TextView iaLeadTextView, @NonNull TextView iaTitleTextView) {
    this.rootView = rootView;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeadTextView = iaLeadTextView;
    this.iaTitleTextView = iaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_article_featured, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleFeaturedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here the bottom include is looked up and bound first, so a failure inside it surfaces
      // before any of the three text views is checked.
      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }
      ViewArticleBottomBinding binding_iaBottomView = ViewArticleBottomBinding.bind(iaBottomView);

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaLeadTextView;
      TextView iaLeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaLeadTextView == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ViewArticleFeaturedBinding((ConstraintLayout) rootView, binding_iaBottomView,
          iaKeywordTextView, iaLeadTextView, iaTitleTextView);
    }
    // For example, in a layout lacking iaLeadTextView, the bottom and keyword lookups succeed, id
    // holds R.id.iaLeadTextView at the break, and the thrown NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
