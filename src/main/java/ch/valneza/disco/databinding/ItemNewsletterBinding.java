/*
 * Wraps an inflated item_newsletter layout so callers reach its ten required child views through
 * typed fields. The inflate factories build the view tree from the layout resource and hand it
 * straight to bind. bind can also be called on a tree the caller already holds. It looks up each
 * child by id, and only if every lookup succeeds does it pass them with the LinearLayout root to
 * the private constructor. The fields are final and set once there, so a binding never holds a
 * partial or changing set of views.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_newsletter: the newsletter sign-up box in a feed (logo, texts, e-mail field, send button,
 * terms and the result line).
 */
public final class ItemNewsletterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inlAcceptTermsTextView;

  @NonNull
  public final TextView inlDescriptionTextView;

  @NonNull
  public final TextView inlEmailValidationErrorTextView;

  @NonNull
  public final EditText inlInputEditText;

  @NonNull
  public final ImageView inlLogoImageView;

  /**
   * Typed as a LinearLayout, so the id in the layout must point at a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout inlResponseResultContainer;

  @NonNull
  public final ImageView inlResponseResultIconImageView;

  @NonNull
  public final TextView inlResponseResultTextView;

  @NonNull
  public final Button inlSendButton;

  @NonNull
  public final TextView inlTitleTextView;

  /**
   * Only bind calls this, after all ten lookups returned non-null views, so every field below is
   * set and none is null.
   */
  private ItemNewsletterBinding(@NonNull LinearLayout rootView, @NonNull TextView inlAcceptTermsTextView, @NonNull TextView inlDescriptionTextView, @NonNull TextView inlEmailValidationErrorTextView, @NonNull EditText inlInputEditText, @NonNull ImageView inlLogoImageView, @NonNull LinearLayout inlResponseResultContainer, @NonNull ImageView inlResponseResultIconImageView, @NonNull TextView inlResponseResultTextView, @NonNull Button inlSendButton, @NonNull TextView inlTitleTextView) {
    this.rootView = rootView;
    this.inlAcceptTermsTextView = inlAcceptTermsTextView;
    this.inlDescriptionTextView = inlDescriptionTextView;
    this.inlEmailValidationErrorTextView = inlEmailValidationErrorTextView;
    this.inlInputEditText = inlInputEditText;
    this.inlLogoImageView = inlLogoImageView;
    this.inlResponseResultContainer = inlResponseResultContainer;
    this.inlResponseResultIconImageView = inlResponseResultIconImageView;
    this.inlResponseResultTextView = inlResponseResultTextView;
    this.inlSendButton = inlSendButton;
    this.inlTitleTextView = inlTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent; the caller
   * supplies them when it adds the view somewhere.
   */
  @NonNull
  public static ItemNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout without one of the required ids fails here, at
    // creation, not later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemNewsletterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and the first missing view stops the block. For example,
    // if both inlDescriptionTextView and inlTitleTextView are absent, the exception names
    // inlDescriptionTextView, because it is checked second and the title is checked last.
    missingId: {
      id = R.id.inlAcceptTermsTextView;
      TextView inlAcceptTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlAcceptTermsTextView == null) {
        break missingId;
      }

      id = R.id.inlDescriptionTextView;
      TextView inlDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.inlEmailValidationErrorTextView;
      TextView inlEmailValidationErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlEmailValidationErrorTextView == null) {
        break missingId;
      }

      id = R.id.inlInputEditText;
      // The result of findChildViewById is cast to the variable's type on assignment, so an id
      // that names a plain TextView here fails with ClassCastException rather than returning null.
      EditText inlInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inlInputEditText == null) {
        break missingId;
      }

      id = R.id.inlLogoImageView;
      ImageView inlLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (inlLogoImageView == null) {
        break missingId;
      }

      id = R.id.inlResponseResultContainer;
      LinearLayout inlResponseResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlResponseResultContainer == null) {
        break missingId;
      }

      id = R.id.inlResponseResultIconImageView;
      ImageView inlResponseResultIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (inlResponseResultIconImageView == null) {
        break missingId;
      }

      id = R.id.inlResponseResultTextView;
      TextView inlResponseResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlResponseResultTextView == null) {
        break missingId;
      }

      id = R.id.inlSendButton;
      Button inlSendButton = ViewBindings.findChildViewById(rootView, id);
      if (inlSendButton == null) {
        break missingId;
      }

      id = R.id.inlTitleTextView;
      TextView inlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlTitleTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemNewsletterBinding((LinearLayout) rootView, inlAcceptTermsTextView, inlDescriptionTextView, inlEmailValidationErrorTextView, inlInputEditText, inlLogoImageView, inlResponseResultContainer, inlResponseResultIconImageView, inlResponseResultTextView, inlSendButton, inlTitleTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though its cause is the layout, so code
    // that wants to recover from it has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
