package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds activity_displayed_alerts: a toolbar over the list of alerts shown so far.
 */
public final class ActivityDisplayedAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adaRecyclerView;

  @NonNull
  public final Toolbar adaToolbar;

  private ActivityDisplayedAlertsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView adaRecyclerView, @NonNull Toolbar adaToolbar) {
    this.rootView = rootView;
    this.adaRecyclerView = adaRecyclerView;
    this.adaToolbar = adaToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_displayed_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayedAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adaRecyclerView;
      RecyclerView adaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adaRecyclerView == null) {
        break missingId;
      }

      id = R.id.adaToolbar;
      Toolbar adaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adaToolbar == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ActivityDisplayedAlertsBinding((LinearLayout) rootView, adaRecyclerView, adaToolbar);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
