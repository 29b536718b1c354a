/*
 * View binding for the item_article_rating_video layout, with the same eleven child fields and id
 * names as ItemArticleRatingBinding: two floating action buttons, two image views, four text
 * views, a guideline, a progress bar and a constraint layout under a CardView root. inflate builds
 * the view tree and passes its root to bind, which resolves each child by id in a fixed order and
 * fails on the first one it cannot find. The built object holds the root and all found views in
 * final fields.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class ItemArticleRatingVideoBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to CardView, so the video rating layout must have a CardView at its
   * top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FloatingActionButton iarDislikeButton;

  @NonNull
  public final AppCompatImageView iarDislikeIconImageView;

  @NonNull
  public final TextView iarDislikeRatioTextView;

  @NonNull
  public final FloatingActionButton iarLikeButton;

  @NonNull
  public final AppCompatImageView iarLikeIconImageView;

  @NonNull
  public final TextView iarLikeRatioTextView;

  @NonNull
  public final Guideline iarProgressGuideline;

  @NonNull
  public final ProgressBar iarRateProgressbar;

  @NonNull
  public final TextView iarRatingTitleTextView;

  @NonNull
  public final ConstraintLayout iarResultRowContainerView;

  @NonNull
  public final TextView iarSumOfVotesTextView;

  /**
   * Only called by bind after every lookup returned a view, so no public field is ever null.
   */
  private ItemArticleRatingVideoBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton iarDislikeButton,
      @NonNull AppCompatImageView iarDislikeIconImageView,
      @NonNull TextView iarDislikeRatioTextView, @NonNull FloatingActionButton iarLikeButton,
      @NonNull AppCompatImageView iarLikeIconImageView, @NonNull TextView iarLikeRatioTextView,
      @NonNull Guideline iarProgressGuideline, @NonNull ProgressBar iarRateProgressbar,
      @NonNull TextView iarRatingTitleTextView,
      @NonNull ConstraintLayout iarResultRowContainerView, @NonNull TextView iarSumOfVotesTextView) {
    this.rootView = rootView;
    this.iarDislikeButton = iarDislikeButton;
    this.iarDislikeIconImageView = iarDislikeIconImageView;
    this.iarDislikeRatioTextView = iarDislikeRatioTextView;
    this.iarLikeButton = iarLikeButton;
    this.iarLikeIconImageView = iarLikeIconImageView;
    this.iarLikeRatioTextView = iarLikeRatioTextView;
    this.iarProgressGuideline = iarProgressGuideline;
    this.iarRateProgressbar = iarRateProgressbar;
    this.iarRatingTitleTextView = iarRatingTitleTextView;
    this.iarResultRowContainerView = iarResultRowContainerView;
    this.iarSumOfVotesTextView = iarSumOfVotesTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView so callers can use card methods on the root directly.
    return rootView;
  }

  @NonNull
  public static ItemArticleRatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not turned into layout
    // params until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleRatingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, so bind sees
    // the card; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_article_rating_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is invoked on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleRatingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup; for example, if the iarRateProgressbar view is
    // missing, the seven lookups before it succeed and the break leaves id equal to
    // R.id.iarRateProgressbar.
    missingId: {
      id = R.id.iarDislikeButton;
      // Looks through rootView's descendants only, not rootView itself; a null result means no
      // descendant has this id, or rootView has no children to search.
      FloatingActionButton iarDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeButton == null) {
        break missingId;
      }

      id = R.id.iarDislikeIconImageView;
      AppCompatImageView iarDislikeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeIconImageView == null) {
        break missingId;
      }

      id = R.id.iarDislikeRatioTextView;
      TextView iarDislikeRatioTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarDislikeRatioTextView == null) {
        break missingId;
      }

      id = R.id.iarLikeButton;
      FloatingActionButton iarLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (iarLikeButton == null) {
        break missingId;
      }

      id = R.id.iarLikeIconImageView;
      AppCompatImageView iarLikeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iarLikeIconImageView == null) {
        break missingId;
      }

      id = R.id.iarLikeRatioTextView;
      TextView iarLikeRatioTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarLikeRatioTextView == null) {
        break missingId;
      }

      id = R.id.iarProgressGuideline;
      Guideline iarProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iarProgressGuideline == null) {
        break missingId;
      }

      id = R.id.iarRateProgressbar;
      ProgressBar iarRateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (iarRateProgressbar == null) {
        break missingId;
      }

      id = R.id.iarRatingTitleTextView;
      TextView iarRatingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarRatingTitleTextView == null) {
        break missingId;
      }

      id = R.id.iarResultRowContainerView;
      ConstraintLayout iarResultRowContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iarResultRowContainerView == null) {
        break missingId;
      }

      id = R.id.iarSumOfVotesTextView;
      TextView iarSumOfVotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (iarSumOfVotesTextView == null) {
        break missingId;
      }

      // Runs once all eleven views are found; a root of another type makes this cast throw
      // ClassCastException, and only after the child lookups have passed.
      return new ItemArticleRatingVideoBinding((CardView) rootView, iarDislikeButton,
          iarDislikeIconImageView, iarDislikeRatioTextView, iarLikeButton, iarLikeIconImageView,
          iarLikeRatioTextView, iarProgressGuideline, iarRateProgressbar, iarRatingTitleTextView,
          iarResultRowContainerView, iarSumOfVotesTextView);
    }
    // Converts the numeric id to its package:type/entry resource name so the message names the
    // view; an id with no name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so bind and the inflate methods carry no throws clause for a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
