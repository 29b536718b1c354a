/*
 * Wraps the item_visual layout so callers reach its article image, bottom guideline, keyword and
 * title text views, and two included sections through typed fields instead of repeated id lookups.
 * Either inflate builds the view tree and hands its root to bind, or a caller passes an existing
 * tree to bind directly. bind resolves each child once, wraps the two includes in their own
 * binding classes, and throws at the first absent id. The private constructor runs only after
 * every lookup has succeeded.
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

public final class ItemVisualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleFocusImageView iaArticleImageView;

  @NonNull
  public final Guideline iaBottomGuideline;

  /**
   * Holds a binding for the included bottom layout rather than its root view; the views inside
   * that include are reached through this binding's own fields.
   */
  @NonNull
  public final ViewArticleBottomBinding iaBottomView;

  /**
   * Another nested binding, for the breaking-news include.
   */
  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final TextView iaTitleTextView;

  private ItemVisualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleFocusImageView iaArticleImageView, @NonNull Guideline iaBottomGuideline,
      @NonNull ViewArticleBottomBinding iaBottomView,
      @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer,
      @NonNull TextView iaKeywordTextView, @NonNull TextView iaTitleTextView) {
    this.rootView = rootView;
    this.iaArticleImageView = iaArticleImageView;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBottomView = iaBottomView;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaTitleTextView = iaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the parent can supply layout params while
    // inflate returns the inflated root, not the parent, for bind to search.
    View root = inflater.inflate(R.layout.item_visual, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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
      // The include is bound right after its lookup, so a failure inside its own bind surfaces
      // before the breaking-news, keyword and title ids here are checked.
      ViewArticleBottomBinding binding_iaBottomView = ViewArticleBottomBinding.bind(iaBottomView);

      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      ViewBreakingNewsBinding binding_iaBreakingNewsContainer = ViewBreakingNewsBinding.bind(iaBreakingNewsContainer);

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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemVisualBinding((ConstraintLayout) rootView, iaArticleImageView,
          iaBottomGuideline, binding_iaBottomView, binding_iaBreakingNewsContainer,
          iaKeywordTextView, iaTitleTextView);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if only the
    // guideline is missing, id is R.id.iaBottomGuideline and the message ends with its resource
    // name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
