package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_main: the top bar, the loading overlay over everything and, looked up by id, the
 * container of the category screens, the blur image and the stub of the search results.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarViewBinding fmToolbarView;

  @NonNull
  public final InitialLoadingOverlayBinding initialLoadingOverlay;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull ToolbarViewBinding fmToolbarView, @NonNull InitialLoadingOverlayBinding initialLoadingOverlay) {
    this.rootView = rootView;
    this.fmToolbarView = fmToolbarView;
    this.initialLoadingOverlay = initialLoadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fmToolbarView;
      View fmToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (fmToolbarView == null) {
        break missingId;
      }
      ToolbarViewBinding binding_fmToolbarView = ToolbarViewBinding.bind(fmToolbarView);

      id = R.id.initialLoadingOverlay;
      View initialLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingOverlay == null) {
        break missingId;
      }
      InitialLoadingOverlayBinding binding_initialLoadingOverlay = InitialLoadingOverlayBinding.bind(initialLoadingOverlay);

      // A root of another type fails here with ClassCastException.
      return new FragmentMainBinding((FrameLayout) rootView, binding_fmToolbarView, binding_initialLoadingOverlay);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
