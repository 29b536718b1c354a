package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_menu: the logo, the close button and the category tree.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fmCloseButton;

  @NonNull
  public final RecyclerView fmRecyclerView;

  @NonNull
  public final ImageView fmTopBarImage;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView fmCloseButton, @NonNull RecyclerView fmRecyclerView, @NonNull ImageView fmTopBarImage) {
    this.rootView = rootView;
    this.fmCloseButton = fmCloseButton;
    this.fmRecyclerView = fmRecyclerView;
    this.fmTopBarImage = fmTopBarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fmCloseButton;
      ImageView fmCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fmCloseButton == null) {
        break missingId;
      }

      id = R.id.fmRecyclerView;
      RecyclerView fmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fmRecyclerView == null) {
        break missingId;
      }

      id = R.id.fmTopBarImage;
      ImageView fmTopBarImage = ViewBindings.findChildViewById(rootView, id);
      if (fmTopBarImage == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentMenuBinding((LinearLayout) rootView, fmCloseButton, fmRecyclerView, fmTopBarImage);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
