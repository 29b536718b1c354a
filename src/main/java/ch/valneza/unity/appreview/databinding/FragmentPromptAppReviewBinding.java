/*
 * View binding for the fragment_prompt_app_review layout: inflate builds the view tree and bind
 * looks up each required child by id, yielding an object whose fields hold the views. The root
 * appears twice, as getRoot() and as panel, since the layout's root is the panel. A missing child
 * aborts binding with a NullPointerException naming that view's resource.
 */
package ch.valneza.unity.appreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.appreview.R;

/** Holds the views of the fragment_prompt_app_review layout, whose root is the panel the bottom sheet holds. */
public final class FragmentPromptAppReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView fpAppReviewBoardTitle;

  @NonNull
  public final LinearLayout fpAppReviewState1;

  @NonNull
  public final LinearLayout fpAppReviewState2;

  @NonNull
  public final LinearLayout fpAppReviewState3;

  @NonNull
  public final TextView fpAppReviewFeedbackDescription;

  @NonNull
  public final Button fpActionButton;

  @NonNull
  public final TextView fpCloseButton;

  @NonNull
  public final ImageView fpCloseImageView;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private FragmentPromptAppReviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel, @NonNull TextView fpAppReviewBoardTitle, @NonNull LinearLayout fpAppReviewState1, @NonNull LinearLayout fpAppReviewState2, @NonNull LinearLayout fpAppReviewState3, @NonNull TextView fpAppReviewFeedbackDescription, @NonNull Button fpActionButton, @NonNull TextView fpCloseButton, @NonNull ImageView fpCloseImageView) {
    this.rootView = rootView;
    this.panel = panel;
    this.fpAppReviewBoardTitle = fpAppReviewBoardTitle;
    this.fpAppReviewState1 = fpAppReviewState1;
    this.fpAppReviewState2 = fpAppReviewState2;
    this.fpAppReviewState3 = fpAppReviewState3;
    this.fpAppReviewFeedbackDescription = fpAppReviewFeedbackDescription;
    this.fpActionButton = fpActionButton;
    this.fpCloseButton = fpCloseButton;
    this.fpCloseImageView = fpCloseImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind works on the new root; attaching happens afterwards with
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prompt_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptAppReviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name the one that was missing.
    int id;
    // Any missing view breaks out of this labelled block to the error after it; only a complete
    // set returns.
    missingId: {
      // The root is cast, not looked up; a root of another type throws ClassCastException.
      LinearLayout panel = (LinearLayout) rootView;
      id = R.id.fpAppReviewBoardTitle;
      // Searches the views below the root, not the root itself.
      TextView fpAppReviewBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewBoardTitle == null) {
        break missingId;
      }
      id = R.id.fpAppReviewState1;
      LinearLayout fpAppReviewState1 = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewState1 == null) {
        break missingId;
      }
      id = R.id.fpAppReviewState2;
      LinearLayout fpAppReviewState2 = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewState2 == null) {
        break missingId;
      }
      id = R.id.fpAppReviewState3;
      LinearLayout fpAppReviewState3 = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewState3 == null) {
        break missingId;
      }
      id = R.id.fpAppReviewFeedbackDescription;
      TextView fpAppReviewFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpAppReviewFeedbackDescription == null) {
        break missingId;
      }
      id = R.id.fpActionButton;
      Button fpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fpActionButton == null) {
        break missingId;
      }
      id = R.id.fpCloseButton;
      TextView fpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseButton == null) {
        break missingId;
      }
      id = R.id.fpCloseImageView;
      ImageView fpCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseImageView == null) {
        break missingId;
      }
      // Reached only when all eight children were found.
      return new FragmentPromptAppReviewBinding((LinearLayout) rootView, panel, fpAppReviewBoardTitle, fpAppReviewState1, fpAppReviewState2, fpAppReviewState3, fpAppReviewFeedbackDescription, fpActionButton, fpCloseButton, fpCloseImageView);
    }
    // Turns the remembered id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
