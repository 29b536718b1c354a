/*
 * Wraps an inflated toolbar_view tree and exposes its ten named child views as final fields.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, then hands the
 * root to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only once every lookup has succeeded. A missing child aborts with a NullPointerException naming
 * that id, so callers never receive a partly filled binding. Apart from these view references the
 * binding holds no state.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import ch.valneza.disco.R;

/**
 * Binds toolbar_view, the main top bar: logo or back button, home and category name, account and menu
 * icons, the category tabs and, in place of them while searching, the search row (its field, hit count
 * and close button are looked up by id).
 */
public final class ToolbarViewBinding implements ViewBinding {
  /**
   * Kept as the concrete FrameLayout type, so getRoot returns it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvBackButton;

  @NonNull
  public final TextView tvCategoryNameTextView;

  @NonNull
  public final ImageView tvHomeImageView;

  /**
   * Declared as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View tvHomeSeparatorView;

  @NonNull
  public final ImageView tvLogoImageView;

  @NonNull
  public final ImageView tvMenuImageView;

  @NonNull
  public final ImageView tvMyAccountImageView;

  @NonNull
  public final ImageView tvSearchBackImageView;

  @NonNull
  public final LinearLayout tvSearchContainer;

  /**
   * This is the Material TabLayout, so the view under tvTabs must be that class or a subclass of
   * it.
   */
  @NonNull
  public final TabLayout tvTabs;

  /**
   * Only bind calls this constructor, and bind has already checked every argument for null.
   */
  private ToolbarViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView tvBackButton, @NonNull TextView tvCategoryNameTextView, @NonNull ImageView tvHomeImageView, @NonNull View tvHomeSeparatorView, @NonNull ImageView tvLogoImageView, @NonNull ImageView tvMenuImageView, @NonNull ImageView tvMyAccountImageView, @NonNull ImageView tvSearchBackImageView, @NonNull LinearLayout tvSearchContainer, @NonNull TabLayout tvTabs) {
    this.rootView = rootView;
    this.tvBackButton = tvBackButton;
    this.tvCategoryNameTextView = tvCategoryNameTextView;
    this.tvHomeImageView = tvHomeImageView;
    this.tvHomeSeparatorView = tvHomeSeparatorView;
    this.tvLogoImageView = tvLogoImageView;
    this.tvMenuImageView = tvMenuImageView;
    this.tvMyAccountImageView = tvMyAccountImageView;
    this.tvSearchBackImageView = tvSearchBackImageView;
    this.tvSearchContainer = tvSearchContainer;
    this.tvTabs = tvTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run the same checks as a direct bind call, so a layout that lacks an id
    // fails in the same way.
    return bind(root);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block always ends in a return, so the code after it is reached only through a break.
    missingId: {
      // The lookup order decides which id is reported. For example, if both tvBackButton and
      // tvTabs were absent, id would still hold R.id.tvBackButton, and only that name would appear
      // in the message.
      id = R.id.tvBackButton;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to ImageView at this assignment, so a view of another type fails with
      // ClassCastException.
      ImageView tvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBackButton == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameTextView;
      TextView tvCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameTextView == null) {
        break missingId;
      }

      id = R.id.tvHomeImageView;
      ImageView tvHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeImageView == null) {
        break missingId;
      }

      id = R.id.tvHomeSeparatorView;
      View tvHomeSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSeparatorView == null) {
        break missingId;
      }

      id = R.id.tvLogoImageView;
      ImageView tvLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoImageView == null) {
        break missingId;
      }

      id = R.id.tvMenuImageView;
      ImageView tvMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuImageView == null) {
        break missingId;
      }

      id = R.id.tvMyAccountImageView;
      ImageView tvMyAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccountImageView == null) {
        break missingId;
      }

      id = R.id.tvSearchBackImageView;
      ImageView tvSearchBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBackImageView == null) {
        break missingId;
      }

      id = R.id.tvSearchContainer;
      LinearLayout tvSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContainer == null) {
        break missingId;
      }

      id = R.id.tvTabs;
      // A view with this id that is not a TabLayout fails the cast on this assignment.
      TabLayout tvTabs = ViewBindings.findChildViewById(rootView, id);
      if (tvTabs == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ToolbarViewBinding((FrameLayout) rootView, tvBackButton, tvCategoryNameTextView, tvHomeImageView, tvHomeSeparatorView, tvLogoImageView, tvMenuImageView, tvMyAccountImageView, tvSearchBackImageView, tvSearchContainer, tvTabs);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
