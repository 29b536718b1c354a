package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_search_updated: the result list, the no-results panel with its title and the loading
 * spinner.
 */
public final class FragmentSearchUpdatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fsLoadingGroup;

  @NonNull
  public final LinearLayout fsNoResults;

  @NonNull
  public final RecyclerView fsRecyclerView;

  @NonNull
  public final TextView vsNoSearchResultTitleTextView;

  private FragmentSearchUpdatedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fsLoadingGroup, @NonNull LinearLayout fsNoResults, @NonNull RecyclerView fsRecyclerView, @NonNull TextView vsNoSearchResultTitleTextView) {
    this.rootView = rootView;
    this.fsLoadingGroup = fsLoadingGroup;
    this.fsNoResults = fsNoResults;
    this.fsRecyclerView = fsRecyclerView;
    this.vsNoSearchResultTitleTextView = vsNoSearchResultTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUpdatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fsLoadingGroup;
      FrameLayout fsLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (fsLoadingGroup == null) {
        break missingId;
      }

      id = R.id.fsNoResults;
      LinearLayout fsNoResults = ViewBindings.findChildViewById(rootView, id);
      if (fsNoResults == null) {
        break missingId;
      }

      id = R.id.fsRecyclerView;
      RecyclerView fsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vsNoSearchResultTitleTextView;
      TextView vsNoSearchResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vsNoSearchResultTitleTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentSearchUpdatedBinding((FrameLayout) rootView, fsLoadingGroup, fsNoResults, fsRecyclerView, vsNoSearchResultTitleTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
