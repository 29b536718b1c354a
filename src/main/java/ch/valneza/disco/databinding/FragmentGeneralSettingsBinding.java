package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_general_settings: the sheet, its close button, the version line and (looked up by id)
 * the settings list.
 */
public final class FragmentGeneralSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fgsBottomSheet;

  @NonNull
  public final ImageView fgsCloseImageView;

  @NonNull
  public final TextView fgsVersionNumberTextView;

  private FragmentGeneralSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout fgsBottomSheet, @NonNull ImageView fgsCloseImageView, @NonNull TextView fgsVersionNumberTextView) {
    this.rootView = rootView;
    this.fgsBottomSheet = fgsBottomSheet;
    this.fgsCloseImageView = fgsCloseImageView;
    this.fgsVersionNumberTextView = fgsVersionNumberTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fgsBottomSheet;
      FrameLayout fgsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fgsBottomSheet == null) {
        break missingId;
      }

      id = R.id.fgsCloseImageView;
      ImageView fgsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fgsCloseImageView == null) {
        break missingId;
      }

      id = R.id.fgsVersionNumberTextView;
      TextView fgsVersionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (fgsVersionNumberTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentGeneralSettingsBinding((CoordinatorLayout) rootView, fgsBottomSheet, fgsCloseImageView, fgsVersionNumberTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
