/*
 * Inflates or wraps the item_most_popular layout: a ConstraintLayout with a keyword text, a title
 * text, a NoPaddingTextView for the number and a nested bottom view. bind resolves the four ids in
 * a fixed order, turns the bottom view into a ViewArticleBottomBinding, and throws a
 * NullPointerException with the resource name of the first id it cannot find. The inflate
 * overloads only create the view and defer to bind.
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
import ch.valneza.disco.misc.ui.NoPaddingTextView;

public final class ItemMostPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewArticleBottomBinding iaBottomView;

  @NonNull
  public final TextView iaKeywordTextView;

  /**
   * The lookup result is assigned to this type, so a view of another class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView iaNumberTextView;

  @NonNull
  public final TextView iaTitleTextView;

  private ItemMostPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewArticleBottomBinding iaBottomView, @NonNull TextView iaKeywordTextView,
      @NonNull NoPaddingTextView iaNumberTextView, @NonNull TextView iaTitleTextView) {
    this.rootView = rootView;
    this.iaBottomView = iaBottomView;
    this.iaKeywordTextView = iaKeywordTextView;
    this.iaNumberTextView = iaNumberTextView;
    this.iaTitleTextView = iaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root even when parent is non-null;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostPopularBinding bind(@NonNull View rootView) {
    // A missing child view jumps out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iaBottomView;
      View iaBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomView == null) {
        break missingId;
      }
      // Built right after its lookup, before the remaining ids are checked.
      ViewArticleBottomBinding binding_iaBottomView = ViewArticleBottomBinding.bind(iaBottomView);

      id = R.id.iaKeywordTextView;
      TextView iaKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaKeywordTextView == null) {
        break missingId;
      }

      id = R.id.iaNumberTextView;
      NoPaddingTextView iaNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaNumberTextView == null) {
        break missingId;
      }

      id = R.id.iaTitleTextView;
      TextView iaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleTextView == null) {
        break missingId;
      }

      return new ItemMostPopularBinding((ConstraintLayout) rootView, binding_iaBottomView,
          iaKeywordTextView, iaNumberTextView, iaTitleTextView);
    }
    // For example, with iaNumberTextView absent, id still holds R.id.iaNumberTextView and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
