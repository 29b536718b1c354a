/*
 * Wraps the item_tenant layout, whose root is a single TextView serving as the title. inflate
 * creates the view and passes it to bind, which checks for null and casts the root, so no child
 * lookups are needed.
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

public final class ItemTenantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itTitleTextView;

  private ItemTenantBinding(@NonNull TextView rootView, @NonNull TextView itTitleTextView) {
    this.rootView = rootView;
    this.itTitleTextView = itTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done by addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantBinding bind(@NonNull View rootView) {
    // Makes a null argument fail with a named NullPointerException, since the annotation is not
    // enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view is the root itself, so itTitleTextView and getRoot() return the same
    // TextView. A root of another type fails this cast with ClassCastException.
    TextView itTitleTextView = (TextView) rootView;

    return new ItemTenantBinding((TextView) rootView, itTitleTextView);
  }
}
