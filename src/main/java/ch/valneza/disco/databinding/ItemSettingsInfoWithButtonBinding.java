package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_settings_info_with_button: title, text and button of a promotion box in a settings sheet.
 */
public final class ItemSettingsInfoWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isiwbButton;

  @NonNull
  public final TextView isiwbDescriptionText;

  @NonNull
  public final TextView isiwbTitleText;

  @NonNull
  public final View isiwbTopSpacingView;

  private ItemSettingsInfoWithButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView isiwbButton, @NonNull TextView isiwbDescriptionText, @NonNull TextView isiwbTitleText, @NonNull View isiwbTopSpacingView) {
    this.rootView = rootView;
    this.isiwbButton = isiwbButton;
    this.isiwbDescriptionText = isiwbDescriptionText;
    this.isiwbTitleText = isiwbTitleText;
    this.isiwbTopSpacingView = isiwbTopSpacingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_info_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsInfoWithButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.isiwbButton;
      TextView isiwbButton = ViewBindings.findChildViewById(rootView, id);
      if (isiwbButton == null) {
        break missingId;
      }

      id = R.id.isiwbDescriptionText;
      TextView isiwbDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (isiwbDescriptionText == null) {
        break missingId;
      }

      id = R.id.isiwbTitleText;
      TextView isiwbTitleText = ViewBindings.findChildViewById(rootView, id);
      if (isiwbTitleText == null) {
        break missingId;
      }

      id = R.id.isiwbTopSpacingView;
      View isiwbTopSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (isiwbTopSpacingView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemSettingsInfoWithButtonBinding((LinearLayout) rootView, isiwbButton, isiwbDescriptionText, isiwbTitleText, isiwbTopSpacingView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
