/*
 * Binds the fragment_feeds layout: a FrameLayout root holding a RecyclerView, a SwipeRefreshLayout
 * and an included loading overlay. Both inflate overloads reach bind, which finds each child by id
 * and wraps the overlay view in its own InitialLoadingOverlayBinding. It builds the instance only
 * once all three are present, otherwise it throws NullPointerException naming the absent id.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentFeedsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ffRecyclerView;

  @NonNull
  public final SwipeRefreshLayout ffSwipeRefreshView;

  /**
   * Holds a binding for the overlay, not the raw view; bind builds it from the view found under
   * R.id.initialLoadingOverlay.
   */
  @NonNull
  public final InitialLoadingOverlayBinding initialLoadingOverlay;

  private FragmentFeedsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ffRecyclerView, @NonNull SwipeRefreshLayout ffSwipeRefreshView,
      @NonNull InitialLoadingOverlayBinding initialLoadingOverlay) {
    this.rootView = rootView;
    this.ffRecyclerView = ffRecyclerView;
    this.ffSwipeRefreshView = ffSwipeRefreshView;
    this.initialLoadingOverlay = initialLoadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feeds, parent, false);
    // With attachToParent true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that was being looked up.
    missingId: {
      id = R.id.ffRecyclerView;
      RecyclerView ffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ffRecyclerView == null) {
        break missingId;
      }

      id = R.id.ffSwipeRefreshView;
      SwipeRefreshLayout ffSwipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (ffSwipeRefreshView == null) {
        break missingId;
      }

      id = R.id.initialLoadingOverlay;
      View initialLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingOverlay == null) {
        break missingId;
      }
      InitialLoadingOverlayBinding binding_initialLoadingOverlay = InitialLoadingOverlayBinding.bind(initialLoadingOverlay);

      return new FragmentFeedsBinding((FrameLayout) rootView, ffRecyclerView, ffSwipeRefreshView,
          binding_initialLoadingOverlay);
    }
    // Example: if the RecyclerView is found but ffSwipeRefreshView is absent, id equals
    // R.id.ffSwipeRefreshView here, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
