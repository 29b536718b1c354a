/*
 * Inflates or wraps the fragment_paywall_info layout and exposes its toolbar and five text views
 * as final fields, so callers never look them up by id themselves. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and either builds the binding with all
 * six views or throws, naming the first id it could not find. The private constructor is reached
 * only through bind, and every field is final, so a binding never changes its views after it is
 * built.
 */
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
 * Binds fragment_paywall_info (hidden settings): the toolbar and the Piano, OIDC and paywall lines.
 */
public final class FragmentPaywallInfoBinding implements ViewBinding {
  /**
   * The LinearLayout the layout inflates to; getRoot returns it typed as LinearLayout rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apiOIDCStatusTextView;

  @NonNull
  public final TextView apiOIDCTypeTextView;

  @NonNull
  public final TextView apiPaywallInfoTextView;

  @NonNull
  public final TextView apiPianoStatusTextView;

  @NonNull
  public final TextView apiPianoTypeTextView;

  @NonNull
  public final Toolbar apiToolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the six
   * child views is null.
   */
  private FragmentPaywallInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView apiOIDCStatusTextView, @NonNull TextView apiOIDCTypeTextView, @NonNull TextView apiPaywallInfoTextView, @NonNull TextView apiPianoStatusTextView, @NonNull TextView apiPianoTypeTextView, @NonNull Toolbar apiToolbar) {
    this.rootView = rootView;
    this.apiOIDCStatusTextView = apiOIDCStatusTextView;
    this.apiOIDCTypeTextView = apiOIDCTypeTextView;
    this.apiPaywallInfoTextView = apiPaywallInfoTextView;
    this.apiPianoStatusTextView = apiPianoStatusTextView;
    this.apiPianoTypeTextView = apiPianoTypeTextView;
    this.apiToolbar = apiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached; the
   * caller must add it to a view tree.
   */
  @NonNull
  public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paywall_info, parent, false);
    // With parent null and attachToParent true, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported when several are missing: if
    // apiOIDCStatusTextView and apiToolbar are both absent, the message names
    // apiOIDCStatusTextView, because its break is reached first and the later lookups never run.
    missingId: {
      id = R.id.apiOIDCStatusTextView;
      TextView apiOIDCStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCStatusTextView == null) {
        break missingId;
      }

      id = R.id.apiOIDCTypeTextView;
      TextView apiOIDCTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiOIDCTypeTextView == null) {
        break missingId;
      }

      id = R.id.apiPaywallInfoTextView;
      TextView apiPaywallInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPaywallInfoTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoStatusTextView;
      TextView apiPianoStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoStatusTextView == null) {
        break missingId;
      }

      id = R.id.apiPianoTypeTextView;
      TextView apiPianoTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (apiPianoTypeTextView == null) {
        break missingId;
      }

      // The assignment casts the generic result of findChildViewById, so a view with this id that
      // is not this androidx Toolbar class fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.apiToolbar;
      Toolbar apiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apiToolbar == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentPaywallInfoBinding((LinearLayout) rootView, apiOIDCStatusTextView, apiOIDCTypeTextView, apiPaywallInfoTextView, apiPianoStatusTextView, apiPianoTypeTextView, apiToolbar);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; callers that want to survive a layout mismatch have to
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
