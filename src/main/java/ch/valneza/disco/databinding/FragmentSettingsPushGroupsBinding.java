package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_settings_push_groups: the sheet, its close button, the push group list and its spinner.
 */
public final class FragmentSettingsPushGroupsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView fpgRecyclerView;

  @NonNull
  public final ProgressBar fpqProgressBar;

  @NonNull
  public final FrameLayout fspgBottomSheet;

  @NonNull
  public final ImageView fspgCloseImageView;

  private FragmentSettingsPushGroupsBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView fpgRecyclerView, @NonNull ProgressBar fpqProgressBar, @NonNull FrameLayout fspgBottomSheet, @NonNull ImageView fspgCloseImageView) {
    this.rootView = rootView;
    this.fpgRecyclerView = fpgRecyclerView;
    this.fpqProgressBar = fpqProgressBar;
    this.fspgBottomSheet = fspgBottomSheet;
    this.fspgCloseImageView = fspgCloseImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPushGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPushGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_push_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPushGroupsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fpgRecyclerView;
      RecyclerView fpgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fpgRecyclerView == null) {
        break missingId;
      }

      id = R.id.fpqProgressBar;
      ProgressBar fpqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fpqProgressBar == null) {
        break missingId;
      }

      id = R.id.fspgBottomSheet;
      FrameLayout fspgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fspgBottomSheet == null) {
        break missingId;
      }

      id = R.id.fspgCloseImageView;
      ImageView fspgCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fspgCloseImageView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentSettingsPushGroupsBinding((CoordinatorLayout) rootView, fpgRecyclerView, fpqProgressBar, fspgBottomSheet, fspgCloseImageView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
