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
 * Binds view_breaking_news: the live marker and its label over a breaking-news teaser.
 */
public final class ViewBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iaLiveContainerFrameLayout;

  private ViewBreakingNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iaLiveContainerFrameLayout) {
    this.rootView = rootView;
    this.iaLiveContainerFrameLayout = iaLiveContainerFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBreakingNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iaLiveContainerFrameLayout;
      FrameLayout iaLiveContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iaLiveContainerFrameLayout == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ViewBreakingNewsBinding((LinearLayout) rootView, iaLiveContainerFrameLayout);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
