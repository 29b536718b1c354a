/*
 * Inflates or wraps the item_latest_article layout and exposes its views as typed fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first one absent. The bottom
 * view is wrapped in its own ViewArticleBottomBinding, so its children are reached through
 * iaBottomView rather than through fields here.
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

public final class ItemLatestArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewArticleBottomBinding iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  @NonNull
  public final View iaLeftLine;

  @NonNull
  public final TextView iaTitleTextView;

  @NonNull
  public final Guideline iaTopGuideline;

  /**
   * Same object as rootView: bind casts the root instead of looking this view up by id.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemLatestArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewArticleBottomBinding iaBottomView, @NonNull TextView iaKeywordTextView,
      @NonNull View iaLeftLine, @NonNull TextView iaTitleTextView,
      @NonNull Guideline iaTopGuideline, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaLeftLine = iaLeftLine;
    this.iaTitleTextView = iaTitleTextView;
    this.iaTopGuideline = iaTopGuideline;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent; parent only supplies layout params, and addView below throws a NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_latest_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestArticleBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }
      // Built as soon as its view is found, so a failure inside ViewArticleBottomBinding.bind
      // surfaces before the later ids are checked.
      ViewArticleBottomBinding binding_iaBottomView = ViewArticleBottomBinding.bind(iaBottomView);

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaLeftLine;
      View iaLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (iaLeftLine == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      id = R.id.iaTopGuideline;
      Guideline iaTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaTopGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemLatestArticleBinding((ConstraintLayout) rootView, binding_iaBottomView,
          iaKeywordTextView, iaLeftLine, iaTitleTextView, iaTopGuideline, parentConstraint);
    }
    // id holds the lookup that failed; for example, with iaTitleTextView absent, the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
