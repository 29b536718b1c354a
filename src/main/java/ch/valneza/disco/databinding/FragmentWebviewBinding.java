/*
 * Gives typed access to the views of the in-app browser layout, so callers need not look each one
 * up. inflate builds the tree from R.layout.fragment_webview, adds it to a parent if asked, and
 * passes the root to bind. bind looks up ten child views by id in a fixed order. It either returns
 * a binding holding all of them or throws, naming the first absent id. Every field is final and
 * set once in the private constructor, so a binding always refers to one tree.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import ch.valneza.disco.R;
import ch.valneza.unity.ui.feature.webview.Html5WebView;

/**
 * Binds fragment_webview, the in-app browser: the app bar with close button and title, the load
 * progress, the web view and the back, forward and share bar.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout fwAppBarView;

  @NonNull
  public final LinearLayout fwHeaderContainer;

  @NonNull
  public final LinearLayout wfBottomNavigationView;

  @NonNull
  public final ImageView wfBrowserBackView;

  @NonNull
  public final ImageView wfBrowserForwardView;

  @NonNull
  public final ImageView wfBrowserShareView;

  @NonNull
  public final ImageView wfCloseButtonView;

  @NonNull
  public final TextView wfHeaderTextView;

  @NonNull
  public final ProgressBar wfProgressBar;

  /**
   * The view found under wfWebView must be an Html5WebView or a subclass; any other class fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final Html5WebView wfWebView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout fwAppBarView, @NonNull LinearLayout fwHeaderContainer, @NonNull LinearLayout wfBottomNavigationView, @NonNull ImageView wfBrowserBackView, @NonNull ImageView wfBrowserForwardView, @NonNull ImageView wfBrowserShareView, @NonNull ImageView wfCloseButtonView, @NonNull TextView wfHeaderTextView, @NonNull ProgressBar wfProgressBar, @NonNull Html5WebView wfWebView) {
    this.rootView = rootView;
    this.fwAppBarView = fwAppBarView;
    this.fwHeaderContainer = fwHeaderContainer;
    this.wfBottomNavigationView = wfBottomNavigationView;
    this.wfBrowserBackView = wfBrowserBackView;
    this.wfBrowserForwardView = wfBrowserForwardView;
    this.wfBrowserShareView = wfBrowserShareView;
    this.wfCloseButtonView = wfCloseButtonView;
    this.wfHeaderTextView = wfHeaderTextView;
    this.wfProgressBar = wfProgressBar;
    this.wfWebView = wfWebView;
  }

  /**
   * The covariant LinearLayout return lets callers use layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add it to
   * a view tree itself.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are absent. For
      // example, if both the app bar and the web view are missing, only fwAppBarView is reported.
      id = R.id.fwAppBarView;
      AppBarLayout fwAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (fwAppBarView == null) {
        break missingId;
      }

      id = R.id.fwHeaderContainer;
      LinearLayout fwHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fwHeaderContainer == null) {
        break missingId;
      }

      id = R.id.wfBottomNavigationView;
      LinearLayout wfBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (wfBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.wfBrowserBackView;
      ImageView wfBrowserBackView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserBackView == null) {
        break missingId;
      }

      id = R.id.wfBrowserForwardView;
      ImageView wfBrowserForwardView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserForwardView == null) {
        break missingId;
      }

      id = R.id.wfBrowserShareView;
      ImageView wfBrowserShareView = ViewBindings.findChildViewById(rootView, id);
      if (wfBrowserShareView == null) {
        break missingId;
      }

      id = R.id.wfCloseButtonView;
      ImageView wfCloseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (wfCloseButtonView == null) {
        break missingId;
      }

      id = R.id.wfHeaderTextView;
      TextView wfHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (wfHeaderTextView == null) {
        break missingId;
      }

      id = R.id.wfProgressBar;
      ProgressBar wfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wfProgressBar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all ten views were found.
      id = R.id.wfWebView;
      Html5WebView wfWebView = ViewBindings.findChildViewById(rootView, id);
      if (wfWebView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentWebviewBinding((LinearLayout) rootView, fwAppBarView, fwHeaderContainer, wfBottomNavigationView, wfBrowserBackView, wfBrowserForwardView, wfBrowserShareView, wfCloseButtonView, wfHeaderTextView, wfProgressBar, wfWebView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. A layout that lacks an
    // id fails at runtime the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
