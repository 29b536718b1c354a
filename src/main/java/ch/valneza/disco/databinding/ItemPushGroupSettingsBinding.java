package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_push_group_settings: a push group with its description and switch.
 */
public final class ItemPushGroupSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ppiSubTitleTextView;

  @NonNull
  public final SwitchCompat ppiSwitcher;

  @NonNull
  public final TextView ppiTitleTextView;

  private ItemPushGroupSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView ppiSubTitleTextView, @NonNull SwitchCompat ppiSwitcher, @NonNull TextView ppiTitleTextView) {
    this.rootView = rootView;
    this.ppiSubTitleTextView = ppiSubTitleTextView;
    this.ppiSwitcher = ppiSwitcher;
    this.ppiTitleTextView = ppiTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_group_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushGroupSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ppiSubTitleTextView;
      TextView ppiSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppiSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.ppiSwitcher;
      SwitchCompat ppiSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ppiSwitcher == null) {
        break missingId;
      }

      id = R.id.ppiTitleTextView;
      TextView ppiTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppiTitleTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemPushGroupSettingsBinding((LinearLayout) rootView, ppiSubTitleTextView, ppiSwitcher, ppiTitleTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
