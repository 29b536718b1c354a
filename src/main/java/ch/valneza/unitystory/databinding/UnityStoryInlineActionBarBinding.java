/*
 * View binding for R.layout.unity_story_inline_action_bar: inflate() builds the layout and passes
 * the root to bind(), which looks up each required child by id and either returns a binding
 * holding all of them or throws. The root must be a LinearLayout. The children form four groups,
 * each a container, a FloatingActionButton and a count TextView (bookmark, comments, share, thumbs
 * up), plus one plain View. None of the fields change after construction.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of unity_story_inline_action_bar. bind() fails unless every listed child exists.
 */
public final class UnityStoryInlineActionBarBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind(); only getRoot() exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final FloatingActionButton bookmarkButton;

  @NonNull
  public final TextView bookmarkCount;

  @NonNull
  public final LinearLayout commentsNumber;

  @NonNull
  public final FloatingActionButton commentsNumberButton;

  @NonNull
  public final TextView commentsNumberCount;

  @NonNull
  public final LinearLayout shareNumber;

  @NonNull
  public final FloatingActionButton shareNumberButton;

  @NonNull
  public final TextView shareNumberCount;

  @NonNull
  public final LinearLayout thumbsUp;

  @NonNull
  public final FloatingActionButton thumbsUpButton;

  @NonNull
  public final TextView thumbsUpCount;

  /**
   * Looked up as a plain View, so any view type with this id satisfies bind().
   */
  @NonNull
  public final View usiabPaddingHolder;

  /**
   * Private: instances come only from bind(), after every lookup has succeeded, so no field is
   * ever null.
   */
  private UnityStoryInlineActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookmark,
      @NonNull FloatingActionButton bookmarkButton,
      @NonNull TextView bookmarkCount,
      @NonNull LinearLayout commentsNumber,
      @NonNull FloatingActionButton commentsNumberButton,
      @NonNull TextView commentsNumberCount,
      @NonNull LinearLayout shareNumber,
      @NonNull FloatingActionButton shareNumberButton,
      @NonNull TextView shareNumberCount,
      @NonNull LinearLayout thumbsUp,
      @NonNull FloatingActionButton thumbsUpButton,
      @NonNull TextView thumbsUpCount,
      @NonNull View usiabPaddingHolder) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkCount = bookmarkCount;
    this.commentsNumber = commentsNumber;
    this.commentsNumberButton = commentsNumberButton;
    this.commentsNumberCount = commentsNumberCount;
    this.shareNumber = shareNumber;
    this.shareNumberButton = shareNumberButton;
    this.shareNumberCount = shareNumberCount;
    this.thumbsUp = thumbsUp;
    this.thumbsUpButton = thumbsUpButton;
    this.thumbsUpCount = thumbsUpCount;
    this.usiabPaddingHolder = usiabPaddingHolder;
  }

  /**
   * The layout's root LinearLayout, the same object that was passed to bind().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryInlineActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params,
    // while the call still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.unity_story_inline_action_bar, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after attaching, so if a child is missing it throws with the view already added
    // to the parent.
    return bind(root);
  }

  /**
   * Checks the children in the order of the fields; the first missing one decides the error, and
   * later ones are not looked up.
   */
  @NonNull
  public static UnityStoryInlineActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookmark;
      LinearLayout bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmarkButton;
      FloatingActionButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.bookmarkCount;
      TextView bookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCount == null) {
        break missingId;
      }

      id = R.id.commentsNumber;
      LinearLayout commentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumber == null) {
        break missingId;
      }

      id = R.id.commentsNumberButton;
      FloatingActionButton commentsNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumberButton == null) {
        break missingId;
      }

      id = R.id.commentsNumberCount;
      TextView commentsNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumberCount == null) {
        break missingId;
      }

      id = R.id.shareNumber;
      LinearLayout shareNumber = ViewBindings.findChildViewById(rootView, id);
      if (shareNumber == null) {
        break missingId;
      }

      id = R.id.shareNumberButton;
      FloatingActionButton shareNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberButton == null) {
        break missingId;
      }

      id = R.id.shareNumberCount;
      TextView shareNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberCount == null) {
        break missingId;
      }

      id = R.id.thumbsUp;
      LinearLayout thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      id = R.id.thumbsUpButton;
      FloatingActionButton thumbsUpButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpButton == null) {
        break missingId;
      }

      id = R.id.thumbsUpCount;
      TextView thumbsUpCount = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpCount == null) {
        break missingId;
      }

      id = R.id.usiabPaddingHolder;
      View usiabPaddingHolder = ViewBindings.findChildViewById(rootView, id);
      if (usiabPaddingHolder == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new UnityStoryInlineActionBarBinding((LinearLayout) rootView, bookmark, bookmarkButton, bookmarkCount, commentsNumber, commentsNumberButton, commentsNumberCount, shareNumber, shareNumberButton, shareNumberCount, thumbsUp, thumbsUpButton, thumbsUpCount, usiabPaddingHolder);
    }
    // getResourceName gives the package:type/entry form, so a missing bookmarkButton is reported
    // with a name ending in id/bookmarkButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
