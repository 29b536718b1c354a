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
import ch.valneza.unity.ui.feature.webview.FeedWebView;

/**
 * Binds item_embeded_webview: title, lead, the embed web view and its call-to-action text.
 */
public final class ItemEmbededWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iewCTAButtonTextView;

  @NonNull
  public final TextView iewLeadTextView;

  @NonNull
  public final TextView iewSectionTextView;

  @NonNull
  public final View iewSeparator;

  @NonNull
  public final FeedWebView iwWebView;

  private ItemEmbededWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView iewCTAButtonTextView, @NonNull TextView iewLeadTextView, @NonNull TextView iewSectionTextView, @NonNull View iewSeparator, @NonNull FeedWebView iwWebView) {
    this.rootView = rootView;
    this.iewCTAButtonTextView = iewCTAButtonTextView;
    this.iewLeadTextView = iewLeadTextView;
    this.iewSectionTextView = iewSectionTextView;
    this.iewSeparator = iewSeparator;
    this.iwWebView = iwWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmbededWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmbededWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_embeded_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmbededWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iewCTAButtonTextView;
      TextView iewCTAButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (iewCTAButtonTextView == null) {
        break missingId;
      }

      id = R.id.iewLeadTextView;
      TextView iewLeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (iewLeadTextView == null) {
        break missingId;
      }

      id = R.id.iewSectionTextView;
      TextView iewSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (iewSectionTextView == null) {
        break missingId;
      }

      id = R.id.iewSeparator;
      View iewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iewSeparator == null) {
        break missingId;
      }

      id = R.id.iwWebView;
      FeedWebView iwWebView = ViewBindings.findChildViewById(rootView, id);
      if (iwWebView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemEmbededWebviewBinding((LinearLayout) rootView, iewCTAButtonTextView, iewLeadTextView, iewSectionTextView, iewSeparator, iwWebView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
