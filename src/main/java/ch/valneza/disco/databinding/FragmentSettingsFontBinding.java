/*
 * Turns the fragment_settings_font layout into a binding that holds its sheet, close button,
 * sample texts, size controls and icons as final fields. Inflating always ends in bind, which
 * looks up the nine children one after another by id and builds the binding only when all are
 * present; otherwise it throws, naming the first id it could not find. The private constructor is
 * reached only through bind, and every field is final, so callers get a complete set of views or
 * an exception, never a partly filled binding.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds fragment_settings_font: the sheet, its close button, the sample texts, the default-size switch and
 * the size seek bar between its two icons.
 */
public final class FragmentSettingsFontBinding implements ViewBinding {
  /**
   * The CoordinatorLayout the layout inflates to; getRoot returns it with this narrower type
   * instead of View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Unlike the other seven children, this and closeImageView are looked up by ids without the fsf
   * prefix, R.id.bottomSheet and R.id.closeImageView.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView fsfBigButtonImageView;

  @NonNull
  public final TextView fsfLeadTextView;

  @NonNull
  public final ImageView fsfSmallButtonImageView;

  /**
   * The switch and the seek bar below are typed as the appcompat widgets, so the layout must
   * declare these classes or subclasses of them for bind to succeed.
   */
  @NonNull
  public final SwitchCompat fsfStandardFontSize;

  @NonNull
  public final AppCompatSeekBar fsfTextSizeSeekBar;

  @NonNull
  public final TextView fsfTitleHeaderTextView;

  @NonNull
  public final TextView fsfTitleTextView;

  /**
   * Private, so each instance comes from bind after all nine lookups have returned non-null views.
   */
  private FragmentSettingsFontBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomSheet, @NonNull ImageView closeImageView, @NonNull ImageView fsfBigButtonImageView, @NonNull TextView fsfLeadTextView, @NonNull ImageView fsfSmallButtonImageView, @NonNull SwitchCompat fsfStandardFontSize, @NonNull AppCompatSeekBar fsfTextSizeSeekBar, @NonNull TextView fsfTitleHeaderTextView, @NonNull TextView fsfTitleTextView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeImageView = closeImageView;
    this.fsfBigButtonImageView = fsfBigButtonImageView;
    this.fsfLeadTextView = fsfLeadTextView;
    this.fsfSmallButtonImageView = fsfSmallButtonImageView;
    this.fsfStandardFontSize = fsfStandardFontSize;
    this.fsfTextSizeSeekBar = fsfTextSizeSeekBar;
    this.fsfTitleHeaderTextView = fsfTitleHeaderTextView;
    this.fsfTitleTextView = fsfTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller adds it to a view tree.
   */
  @NonNull
  public static FragmentSettingsFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_font, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run in the order of the fields. If, say, fsfLeadTextView is missing, the
    // first three lookups succeed, id is set to R.id.fsfLeadTextView, the break leaves the block,
    // and the message names that id; the five lookups after it never run.
    missingId: {
      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.fsfBigButtonImageView;
      ImageView fsfBigButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsfBigButtonImageView == null) {
        break missingId;
      }

      id = R.id.fsfLeadTextView;
      TextView fsfLeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsfLeadTextView == null) {
        break missingId;
      }

      id = R.id.fsfSmallButtonImageView;
      ImageView fsfSmallButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (fsfSmallButtonImageView == null) {
        break missingId;
      }

      // The assignment casts to SwitchCompat, so a view with this id of an unrelated class fails
      // with ClassCastException instead of the missing-view message.
      id = R.id.fsfStandardFontSize;
      SwitchCompat fsfStandardFontSize = ViewBindings.findChildViewById(rootView, id);
      if (fsfStandardFontSize == null) {
        break missingId;
      }

      // Same cast rule as the switch above: a non-AppCompatSeekBar view with this id throws
      // ClassCastException here.
      id = R.id.fsfTextSizeSeekBar;
      AppCompatSeekBar fsfTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fsfTextSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.fsfTitleHeaderTextView;
      TextView fsfTitleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsfTitleHeaderTextView == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is the root cast and the binding built.
      id = R.id.fsfTitleTextView;
      TextView fsfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsfTitleTextView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new FragmentSettingsFontBinding((CoordinatorLayout) rootView, bottomSheet, closeImageView, fsfBigButtonImageView, fsfLeadTextView, fsfSmallButtonImageView, fsfStandardFontSize, fsfTextSizeSeekBar, fsfTitleHeaderTextView, fsfTitleTextView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the failed id has been turned into its resource name; no binding is returned on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
