/*
 * Binds the item_article_featured layout: inflate builds the view tree from that resource and
 * hands it to bind, which looks up each required child by id and returns an object holding them.
 * Three children are wrapped in their own binding classes (article image, breaking news and
 * featured article view), three guidelines are kept as plain widgets, and the root is held twice,
 * as rootView and parentConstraint. The constructor is private, so every instance comes out of
 * bind, which either finds all six children or throws before any object exists.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class ItemArticleFeaturedBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to ConstraintLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the found container rather than the container view itself,
   * so the image container's children are reached through this object.
   */
  @NonNull
  public final ViewArticleImageBinding iaArticleImageViewContainer;

  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  @NonNull
  public final Guideline iaTopGuideline;

  @NonNull
  public final ViewArticleFeaturedBinding iaViewArticleFeatured;

  /**
   * Same instance as rootView, since bind fills both from the one cast.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemArticleFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewArticleImageBinding iaArticleImageViewContainer,
      @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer, @NonNull Guideline iaLeftGuideline,
      @NonNull Guideline iaRightGuideline, @NonNull Guideline iaTopGuideline,
      @NonNull ViewArticleFeaturedBinding iaViewArticleFeatured,
      @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaArticleImageViewContainer = iaArticleImageViewContainer;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTopGuideline = iaTopGuideline;
    this.iaViewArticleFeatured = iaViewArticleFeatured;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so the inflated
    // item is what gets bound, while a non-null parent still supplies layout params. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFeaturedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found; assigning it afterwards would report the previous view.
      id = R.id.iaArticleImageViewContainer;
      View iaArticleImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageViewContainer == null) {
        break missingId;
      }
      ViewArticleImageBinding iaArticleImageViewContainerBinding = ViewArticleImageBinding.bind(iaArticleImageViewContainer);

      id = R.id.iaBreakingNewsContainer;
      View iaBreakingNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaBreakingNewsContainer == null) {
        break missingId;
      }
      ViewBreakingNewsBinding iaBreakingNewsContainerBinding = ViewBreakingNewsBinding.bind(iaBreakingNewsContainer);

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

      id = R.id.iaTopGuideline;
      Guideline iaTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaTopGuideline == null) {
        break missingId;
      }

      id = R.id.iaViewArticleFeatured;
      View iaViewArticleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (iaViewArticleFeatured == null) {
        break missingId;
      }
      ViewArticleFeaturedBinding iaViewArticleFeaturedBinding = ViewArticleFeaturedBinding.bind(iaViewArticleFeatured);

      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemArticleFeaturedBinding((ConstraintLayout) rootView,
          iaArticleImageViewContainerBinding, iaBreakingNewsContainerBinding, iaLeftGuideline,
          iaRightGuideline, iaTopGuideline, iaViewArticleFeaturedBinding, parentConstraint);
    }
    // Only the first missing child in lookup order is reported: if both the left and top
    // guidelines were absent, the message names iaLeftGuideline because that lookup runs first.
    // getResourceName returns the package:type/entry form, ending here in id/iaLeftGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
