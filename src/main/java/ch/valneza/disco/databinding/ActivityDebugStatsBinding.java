package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds activity_debug_stats: a toolbar over the text of the collected app events.
 */
public final class ActivityDebugStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsStatsTextView;

  @NonNull
  public final Toolbar adsToolbar;

  private ActivityDebugStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView adsStatsTextView, @NonNull Toolbar adsToolbar) {
    this.rootView = rootView;
    this.adsStatsTextView = adsStatsTextView;
    this.adsToolbar = adsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsStatsTextView;
      TextView adsStatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsStatsTextView == null) {
        break missingId;
      }

      id = R.id.adsToolbar;
      Toolbar adsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adsToolbar == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ActivityDebugStatsBinding((LinearLayout) rootView, adsStatsTextView, adsToolbar);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
