/*
 * Binds the fragment_story_details_container layout. Its CoordinatorLayout root holds an
 * AppBarLayout, a ConstraintLayout and a LinearLayout container, plus back, comments, share and
 * bookmark image views and two text views. Both inflate overloads end in bind, which resolves the
 * nine required children by id and casts each to its field type. It builds the binding only once
 * all are present, otherwise throwing NullPointerException with the missing view's resource name.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentStoryDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child found by id, not the root: getRoot() returns the CoordinatorLayout instead.
   */
  @NonNull
  public final LinearLayout fpcRootContainer;

  @NonNull
  public final AppBarLayout fsdcAppBar;

  @NonNull
  public final ImageView fsdcBackButton;

  @NonNull
  public final TextView fsdcCommentsCountTextView;

  @NonNull
  public final ImageView fsdcCommentsImageView;

  @NonNull
  public final ImageView fsdcShareImageView;

  @NonNull
  public final TextView fsdcTextView;

  /**
   * Typed ConstraintLayout; if the view under this id has another type, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tbvContainerRelativeLayout;

  @NonNull
  public final ImageView vstBookmarkImageView;

  /**
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private FragmentStoryDetailsContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fpcRootContainer, @NonNull AppBarLayout fsdcAppBar,
      @NonNull ImageView fsdcBackButton, @NonNull TextView fsdcCommentsCountTextView,
      @NonNull ImageView fsdcCommentsImageView, @NonNull ImageView fsdcShareImageView,
      @NonNull TextView fsdcTextView, @NonNull ConstraintLayout tbvContainerRelativeLayout,
      @NonNull ImageView vstBookmarkImageView) {
    this.rootView = rootView;
    this.fpcRootContainer = fpcRootContainer;
    this.fsdcAppBar = fsdcAppBar;
    this.fsdcBackButton = fsdcBackButton;
    this.fsdcCommentsCountTextView = fsdcCommentsCountTextView;
    this.fsdcCommentsImageView = fsdcCommentsImageView;
    this.fsdcShareImageView = fsdcShareImageView;
    this.fsdcTextView = fsdcTextView;
    this.tbvContainerRelativeLayout = tbvContainerRelativeLayout;
    this.vstBookmarkImageView = vstBookmarkImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from the inflater and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view; attachment is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_story_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailsContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only for a failed
    // lookup.
    missingId: {
      id = R.id.fpcRootContainer;
      LinearLayout fpcRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpcRootContainer == null) {
        break missingId;
      }

      // AppBarLayout comes from the Material components library; the lookup result is cast to it
      // like the platform types.
      id = R.id.fsdcAppBar;
      AppBarLayout fsdcAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fsdcAppBar == null) {
        break missingId;
      }

      id = R.id.fsdcBackButton;
      ImageView fsdcBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fsdcBackButton == null) {
        break missingId;
      }

      id = R.id.fsdcCommentsCountTextView;
      TextView fsdcCommentsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcCommentsCountTextView == null) {
        break missingId;
      }

      id = R.id.fsdcCommentsImageView;
      ImageView fsdcCommentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcCommentsImageView == null) {
        break missingId;
      }

      id = R.id.fsdcShareImageView;
      ImageView fsdcShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcShareImageView == null) {
        break missingId;
      }

      id = R.id.fsdcTextView;
      TextView fsdcTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsdcTextView == null) {
        break missingId;
      }

      id = R.id.tbvContainerRelativeLayout;
      ConstraintLayout tbvContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbvContainerRelativeLayout == null) {
        break missingId;
      }

      // Last lookup: if only the bookmark view is missing, all eight earlier finds are discarded
      // and the message names vstBookmarkImageView.
      id = R.id.vstBookmarkImageView;
      ImageView vstBookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (vstBookmarkImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the four ImageView and two TextView arguments
      // could be swapped without a compile error, so order here decides which view each field
      // holds.
      return new FragmentStoryDetailsContainerBinding((CoordinatorLayout) rootView, fpcRootContainer,
          fsdcAppBar, fsdcBackButton, fsdcCommentsCountTextView, fsdcCommentsImageView,
          fsdcShareImageView, fsdcTextView, tbvContainerRelativeLayout, vstBookmarkImageView);
    }
    // getResourceName yields the full name, package and type included, rather than the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
