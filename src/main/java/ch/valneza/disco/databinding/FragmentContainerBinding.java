package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_container: a back bar over the container (fcContainer) a child fragment goes in.
 */
public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fcContainer;

  @NonNull
  public final ToolbarBackViewBinding fcToolbar;

  private FragmentContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fcContainer,
      @NonNull ToolbarBackViewBinding fcToolbar) {
    this.rootView = rootView;
    this.fcContainer = fcContainer;
    this.fcToolbar = fcToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fcContainer;
      FrameLayout fcContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcContainer == null) {
        break missingId;
      }

      id = R.id.fcToolbar;
      View fcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fcToolbar == null) {
        break missingId;
      }
      ToolbarBackViewBinding binding_fcToolbar = ToolbarBackViewBinding.bind(fcToolbar);

      // A root of another type fails here with ClassCastException.
      return new FragmentContainerBinding((LinearLayout) rootView, fcContainer, binding_fcToolbar);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
