package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_bookmarks: the bookmark list and the placeholder shown when it is empty.
 */
public final class FragmentBookmarksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fbBookmarksRecyclerView;

  @NonNull
  public final LinearLayout fbNoBookmarksContainer;

  private FragmentBookmarksBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView fbBookmarksRecyclerView, @NonNull LinearLayout fbNoBookmarksContainer) {
    this.rootView = rootView;
    this.fbBookmarksRecyclerView = fbBookmarksRecyclerView;
    this.fbNoBookmarksContainer = fbNoBookmarksContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fbBookmarksRecyclerView;
      RecyclerView fbBookmarksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fbBookmarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.fbNoBookmarksContainer;
      LinearLayout fbNoBookmarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbNoBookmarksContainer == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentBookmarksBinding((FrameLayout) rootView, fbBookmarksRecyclerView, fbNoBookmarksContainer);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
