/*
 * Binds the fragment_prompt_login layout, whose ConstraintLayout root also serves as the panel
 * field. The inflate overloads create the view and pass it to bind. bind resolves five required
 * children by id in a fixed order and casts each to its declared type. It constructs the binding
 * only when all are found; a missing one ends in NullPointerException.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

public final class FragmentPromptLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fplActionButton;

  @NonNull
  public final LinearLayout fplAppReviewState1;

  @NonNull
  public final TextView fplBoardTitle;

  @NonNull
  public final TextView fplCloseButton;

  @NonNull
  public final TextView fplDescription;

  /**
   * Not a separate child: bind assigns the root view itself, so panel and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout panel;

  private FragmentPromptLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fplActionButton, @NonNull LinearLayout fplAppReviewState1,
      @NonNull TextView fplBoardTitle, @NonNull TextView fplCloseButton,
      @NonNull TextView fplDescription, @NonNull ConstraintLayout panel) {
    this.rootView = rootView;
    this.fplActionButton = fplActionButton;
    this.fplAppReviewState1 = fplAppReviewState1;
    this.fplBoardTitle = fplBoardTitle;
    this.fplCloseButton = fplCloseButton;
    this.fplDescription = fplDescription;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attachment, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_prompt_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If both fplBoardTitle and fplDescription are missing, the error names fplBoardTitle, since
    // the lookups stop at the first break.
    missingId: {
      id = R.id.fplActionButton;
      Button fplActionButton = ViewBindings.findChildViewById(rootView, id);
      if (fplActionButton == null) {
        break missingId;
      }

      id = R.id.fplAppReviewState1;
      LinearLayout fplAppReviewState1 = ViewBindings.findChildViewById(rootView, id);
      if (fplAppReviewState1 == null) {
        break missingId;
      }

      id = R.id.fplBoardTitle;
      TextView fplBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fplBoardTitle == null) {
        break missingId;
      }

      id = R.id.fplCloseButton;
      TextView fplCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fplCloseButton == null) {
        break missingId;
      }

      id = R.id.fplDescription;
      TextView fplDescription = ViewBindings.findChildViewById(rootView, id);
      if (fplDescription == null) {
        break missingId;
      }

      // No lookup is needed for panel, so it cannot trigger the missing-id path; a root that isn't
      // a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      return new FragmentPromptLoginBinding((ConstraintLayout) rootView, fplActionButton,
          fplAppReviewState1, fplBoardTitle, fplCloseButton, fplDescription, panel);
    }
    // id still holds the failed lookup's id here; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
