/*
 * Inflates or wraps the item_menu_search layout, a FrameLayout root around one EditText. bind
 * looks the field up by id and throws a NullPointerException when it is missing, so callers get
 * either both references or an exception.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

/**
 * Binds the menu's search field.
 */
public final class ItemMenuSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText imsSearchEditText;

  private ItemMenuSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText imsSearchEditText) {
    this.rootView = rootView;
    this.imsSearchEditText = imsSearchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root even when parent
    // is given; attaching follows only on request.
    View root = inflater.inflate(R.layout.item_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // findViewById searches the root and its descendants; the error below names the id as a fixed
    // literal instead of resolving it through resources.
    EditText imsSearchEditText = rootView.findViewById(R.id.imsSearchEditText);
    if (imsSearchEditText == null) {
      throw new NullPointerException("Missing required view with ID: imsSearchEditText");
    }
    return new ItemMenuSearchBinding((FrameLayout) rootView, imsSearchEditText);
  }
}
