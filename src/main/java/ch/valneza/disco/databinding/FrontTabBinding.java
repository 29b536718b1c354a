/*
 * Binds the front_tab layout, whose root is a single TextView also exposed as ftTabName. inflate
 * creates the view and calls bind, which checks for null, casts the root, and stores it in both
 * fields.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class FrontTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root; there is no child lookup, so bind cannot hit a missing-id error.
   */
  @NonNull
  public final TextView ftTabName;

  private FrontTabBinding(@NonNull TextView rootView, @NonNull TextView ftTabName) {
    this.rootView = rootView;
    this.ftTabName = ftTabName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.front_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView.
    TextView ftTabName = (TextView) rootView;

    return new FrontTabBinding((TextView) rootView, ftTabName);
  }
}
