/*
 * Binds the item_article_featured_focus layout: inflate creates the view tree from that resource
 * and passes it to bind, which finds each required child by id and stores it in a new instance. Of
 * the eight children, three are wrapped in nested binding classes, four are guidelines and one is
 * a plain View for the background below the image. The featured article child is looked up under
 * iaViewArticleFeaturedContainer, not the id used by ItemArticleFeaturedBinding, though both wrap
 * it in ViewArticleFeaturedBinding. Instances come only from bind, which throws on the first child
 * it cannot find.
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

public final class ItemArticleFeaturedFocusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to ConstraintLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built in bind right after its container is found.
   */
  @NonNull
  public final ViewArticleImageBinding iaArticleImageViewContainer;

  @NonNull
  public final Guideline iaBottomGuideline;

  @NonNull
  public final ViewBreakingNewsBinding iaBreakingNewsContainer;

  @NonNull
  public final Guideline iaLeftGuideline;

  @NonNull
  public final Guideline iaRightGuideline;

  @NonNull
  public final Guideline iaTopGuideline;

  @NonNull
  public final ViewArticleFeaturedBinding iaViewArticleFeaturedContainer;

  /**
   * Kept as a plain View with no nested binding, so only View members are available on it.
   */
  @NonNull
  public final View iaViewBelowImageBackground;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  private ItemArticleFeaturedFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewArticleImageBinding iaArticleImageViewContainer,
      @NonNull Guideline iaBottomGuideline,
      @NonNull ViewBreakingNewsBinding iaBreakingNewsContainer, @NonNull Guideline iaLeftGuideline,
      @NonNull Guideline iaRightGuideline, @NonNull Guideline iaTopGuideline,
      @NonNull ViewArticleFeaturedBinding iaViewArticleFeaturedContainer,
      @NonNull View iaViewBelowImageBackground, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.iaArticleImageViewContainer = iaArticleImageViewContainer;
    this.iaBottomGuideline = iaBottomGuideline;
    this.iaBreakingNewsContainer = iaBreakingNewsContainer;
    this.iaLeftGuideline = iaLeftGuideline;
    this.iaRightGuideline = iaRightGuideline;
    this.iaTopGuideline = iaTopGuideline;
    this.iaViewArticleFeaturedContainer = iaViewArticleFeaturedContainer;
    this.iaViewBelowImageBackground = iaViewBelowImageBackground;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleFeaturedFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no source for layout params and leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFeaturedFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added below
    // instead, and a null parent then throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_article_featured_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFeaturedFocusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves id pointing at the child that was
      // missing.
      id = R.id.iaArticleImageViewContainer;
      View iaArticleImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageViewContainer == null) {
        break missingId;
      }
      ViewArticleImageBinding iaArticleImageViewContainerBinding = ViewArticleImageBinding.bind(iaArticleImageViewContainer);

      id = R.id.iaBottomGuideline;
      Guideline iaBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iaBottomGuideline == null) {
        break missingId;
      }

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

      id = R.id.iaViewArticleFeaturedContainer;
      View iaViewArticleFeaturedContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaViewArticleFeaturedContainer == null) {
        break missingId;
      }
      // The nested binding is built only once the container exists, so it never receives a null
      // view.
      ViewArticleFeaturedBinding iaViewArticleFeaturedContainerBinding = ViewArticleFeaturedBinding.bind(iaViewArticleFeaturedContainer);

      id = R.id.iaViewBelowImageBackground;
      View iaViewBelowImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (iaViewBelowImageBackground == null) {
        break missingId;
      }

      // Same cast as the constructor argument below, so parentConstraint and rootView end up as
      // one object.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      return new ItemArticleFeaturedFocusBinding((ConstraintLayout) rootView,
          iaArticleImageViewContainerBinding, iaBottomGuideline, iaBreakingNewsContainerBinding,
          iaLeftGuideline, iaRightGuideline, iaTopGuideline, iaViewArticleFeaturedContainerBinding,
          iaViewBelowImageBackground, parentConstraint);
    }
    // Lookups run in the order above, so with several children absent only the earliest is named;
    // with both iaBottomGuideline and iaTopGuideline gone the message ends in
    // id/iaBottomGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
