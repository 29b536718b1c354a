/*
 * View binding for the unity_article_slideshow_view layout, whose root is itself a ViewPager and
 * which binds no child views. inflate creates the layout and bind wraps the root.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ch.valneza.unitystory.R;

public final class UnityArticleSlideshowViewBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  private UnityArticleSlideshowViewBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityArticleSlideshowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityArticleSlideshowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the pager itself, not the parent.
    View root = inflater.inflate(R.layout.unity_article_slideshow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityArticleSlideshowViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The null check above runs first; a non-null root that is not a ViewPager fails this cast
    // with ClassCastException.
    return new UnityArticleSlideshowViewBinding((ViewPager) rootView);
  }
}
