/*
 * View binding for the item_article_rating layout: it wraps a CardView root and eleven child views
 * found by id, namely two floating action buttons, two image views, four text views, a guideline,
 * a progress bar and a constraint layout. inflate creates the view tree and hands its root to
 * bind, which looks up every child in a fixed order and throws on the first one absent. The
 * resulting object keeps the root and each found view in final fields for callers to read.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemArticleRatingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to CardView, so the layout's top element must be
   * one.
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
   * Receives only views that bind has already found, so every public field holds a real view.
   */
  private ItemArticleRatingBinding(@NonNull CardView rootView,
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
    // Returns the CardView type rather than plain View, so callers get the card without a cast.
    return rootView;
  }

  @NonNull
  public static ItemArticleRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the inflater returns the layout root itself
    // rather than the parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_article_rating, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException before
      // any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if only the
    // iarLikeButton view is absent, the first three lookups succeed and id still holds
    // R.id.iarLikeButton when control reaches the throw.
    missingId: {
      id = R.id.iarDislikeButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id or rootView is not a ViewGroup.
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

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView, and that check comes after the child lookups.
      return new ItemArticleRatingBinding((CardView) rootView, iarDislikeButton,
          iarDislikeIconImageView, iarDislikeRatioTextView, iarLikeButton, iarLikeIconImageView,
          iarLikeRatioTextView, iarProgressGuideline, iarRateProgressbar, iarRatingTitleTextView,
          iarResultRowContainerView, iarSumOfVotesTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor the inflate methods declare
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
