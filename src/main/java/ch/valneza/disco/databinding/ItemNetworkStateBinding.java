package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_network_state: the loading spinner, error text and retry button under the search results.
 */
public final class ItemNetworkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insErrorMsg;

  @NonNull
  public final ProgressBar insProgressBar;

  @NonNull
  public final Button insRetryButton;

  private ItemNetworkStateBinding(@NonNull LinearLayout rootView, @NonNull TextView insErrorMsg, @NonNull ProgressBar insProgressBar, @NonNull Button insRetryButton) {
    this.rootView = rootView;
    this.insErrorMsg = insErrorMsg;
    this.insProgressBar = insProgressBar;
    this.insRetryButton = insRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.insErrorMsg;
      TextView insErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (insErrorMsg == null) {
        break missingId;
      }

      id = R.id.insProgressBar;
      ProgressBar insProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insProgressBar == null) {
        break missingId;
      }

      id = R.id.insRetryButton;
      Button insRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (insRetryButton == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemNetworkStateBinding((LinearLayout) rootView, insErrorMsg, insProgressBar, insRetryButton);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
