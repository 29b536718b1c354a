package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_bottom_sheet, the account sheet: the sheet, its close button and (looked up by id)
 * the settings list.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fbsBottomSheet;

  @NonNull
  public final ImageView fbsCloseImageView;

  private FragmentBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout fbsBottomSheet, @NonNull ImageView fbsCloseImageView) {
    this.rootView = rootView;
    this.fbsBottomSheet = fbsBottomSheet;
    this.fbsCloseImageView = fbsCloseImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fbsBottomSheet;
      FrameLayout fbsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fbsBottomSheet == null) {
        break missingId;
      }

      id = R.id.fbsCloseImageView;
      ImageView fbsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbsCloseImageView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentBottomSheetBinding((CoordinatorLayout) rootView, fbsBottomSheet, fbsCloseImageView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
