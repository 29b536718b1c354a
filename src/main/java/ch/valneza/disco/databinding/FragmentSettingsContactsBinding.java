/*
 * Binds the fragment_settings_contacts layout: a CoordinatorLayout root with twelve required child
 * views, among them a bottom-sheet FrameLayout, a contact Button, two divider views and several
 * text and image views. Callers inflate through either inflate overload or pass an existing view
 * to bind. bind looks up every child by id and casts each to its field's declared type. It
 * constructs the binding only after all twelve are found; a missing child ends the method with a
 * NullPointerException that names it.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentSettingsContactsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout and returned by getRoot; bind casts the root view to this type
   * without checking it first.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final FrameLayout fbsBottomSheet;

  @NonNull
  public final ImageView fscArrowImage;

  @NonNull
  public final TextView fscContactAndHelpHeaderTextView;

  @NonNull
  public final TextView fscContactAndHelpSubHeaderTextView;

  @NonNull
  public final Button fscContactButton;

  @NonNull
  public final TextView fscContactUsHeaderTextView;

  @NonNull
  public final TextView fscContactUsSubHeaderTextView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View fscDividerOneView;

  @NonNull
  public final View fscDividerTwoView;

  @NonNull
  public final TextView fscReportProblemTextView;

  @NonNull
  public final TextView fscTechProblemHeaderTextView;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSettingsContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeImageView, @NonNull FrameLayout fbsBottomSheet,
      @NonNull ImageView fscArrowImage, @NonNull TextView fscContactAndHelpHeaderTextView,
      @NonNull TextView fscContactAndHelpSubHeaderTextView, @NonNull Button fscContactButton,
      @NonNull TextView fscContactUsHeaderTextView,
      @NonNull TextView fscContactUsSubHeaderTextView, @NonNull View fscDividerOneView,
      @NonNull View fscDividerTwoView, @NonNull TextView fscReportProblemTextView,
      @NonNull TextView fscTechProblemHeaderTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.fbsBottomSheet = fbsBottomSheet;
    this.fscArrowImage = fscArrowImage;
    this.fscContactAndHelpHeaderTextView = fscContactAndHelpHeaderTextView;
    this.fscContactAndHelpSubHeaderTextView = fscContactAndHelpSubHeaderTextView;
    this.fscContactButton = fscContactButton;
    this.fscContactUsHeaderTextView = fscContactUsHeaderTextView;
    this.fscContactUsSubHeaderTextView = fscContactUsSubHeaderTextView;
    this.fscDividerOneView = fscDividerOneView;
    this.fscDividerTwoView = fscDividerTwoView;
    this.fscReportProblemTextView = fscReportProblemTextView;
    this.fscTechProblemHeaderTextView = fscTechProblemHeaderTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; passing false means the inflater returns the
    // layout's CoordinatorLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_settings_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order of the fields; the first null sends control to the throw after this
    // block, skipping the constructor call.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // Lookups are independent of each other, so the order here only decides which missing id
      // gets reported first.
      id = R.id.fbsBottomSheet;
      FrameLayout fbsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fbsBottomSheet == null) {
        break missingId;
      }

      id = R.id.fscArrowImage;
      ImageView fscArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (fscArrowImage == null) {
        break missingId;
      }

      id = R.id.fscContactAndHelpHeaderTextView;
      TextView fscContactAndHelpHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactAndHelpHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fscContactAndHelpSubHeaderTextView;
      TextView fscContactAndHelpSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactAndHelpSubHeaderTextView == null) {
        break missingId;
      }

      // The generic result is cast to Button at this assignment; a view with this id but another
      // type throws ClassCastException rather than taking the missing-id path.
      id = R.id.fscContactButton;
      Button fscContactButton = ViewBindings.findChildViewById(rootView, id);
      if (fscContactButton == null) {
        break missingId;
      }

      id = R.id.fscContactUsHeaderTextView;
      TextView fscContactUsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactUsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.fscContactUsSubHeaderTextView;
      TextView fscContactUsSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscContactUsSubHeaderTextView == null) {
        break missingId;
      }

      // Divider lookups have no narrower type, so any view with these ids is accepted.
      id = R.id.fscDividerOneView;
      View fscDividerOneView = ViewBindings.findChildViewById(rootView, id);
      if (fscDividerOneView == null) {
        break missingId;
      }

      id = R.id.fscDividerTwoView;
      View fscDividerTwoView = ViewBindings.findChildViewById(rootView, id);
      if (fscDividerTwoView == null) {
        break missingId;
      }

      id = R.id.fscReportProblemTextView;
      TextView fscReportProblemTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscReportProblemTextView == null) {
        break missingId;
      }

      id = R.id.fscTechProblemHeaderTextView;
      TextView fscTechProblemHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fscTechProblemHeaderTextView == null) {
        break missingId;
      }

      // Several TextView arguments sit side by side, so swapping two would still compile but bind
      // the wrong views; keep this order matched to the constructor's parameters.
      return new FragmentSettingsContactsBinding((CoordinatorLayout) rootView, closeImageView,
          fbsBottomSheet, fscArrowImage, fscContactAndHelpHeaderTextView,
          fscContactAndHelpSubHeaderTextView, fscContactButton, fscContactUsHeaderTextView,
          fscContactUsSubHeaderTextView, fscDividerOneView, fscDividerTwoView,
          fscReportProblemTextView, fscTechProblemHeaderTextView);
    }
    // Example: if the first eleven are found and fscTechProblemHeaderTextView is absent, id equals
    // R.id.fscTechProblemHeaderTextView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
