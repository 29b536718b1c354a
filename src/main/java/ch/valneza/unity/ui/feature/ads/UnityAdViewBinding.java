/*
 * Looks up an ad layout's child views by id once, in bind, and keeps them as fields, so callers
 * reach them without searching again. getRoot returns the view that was passed to bind.
 */
package ch.valneza.unity.ui.feature.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.ui.R;

/**
 * Binds the views of whichever ad layout a hybrid ad slot inflated. Banner and native layouts hold
 * different views, so each one is null when the layout has none.
 */
public final class UnityAdViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final TextView adTitle;

  @Nullable
  public final TextView adSubTitle;

  @Nullable
  public final TextView adKickword;

  @Nullable
  public final ImageView adImage;

  @Nullable
  public final ViewGroup adViewContainer;

  private UnityAdViewBinding(@NonNull View rootView, @Nullable TextView adTitle,
      @Nullable TextView adSubTitle, @Nullable TextView adKickword, @Nullable ImageView adImage,
      @Nullable ViewGroup adViewContainer) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adSubTitle = adSubTitle;
    this.adKickword = adKickword;
    this.adImage = adImage;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each id is searched among rootView's descendants by ViewBindings.findChildViewById, and
   * rootView itself is not checked. No id is required, so a layout holding none of them still
   * binds with every field null. Nothing is inflated here; the caller passes in an inflated view.
   */
  @NonNull
  public static UnityAdViewBinding bind(@NonNull View rootView) {
    return new UnityAdViewBinding(rootView,
        ViewBindings.findChildViewById(rootView, R.id.adTitle),
        ViewBindings.findChildViewById(rootView, R.id.adSubTitle),
        ViewBindings.findChildViewById(rootView, R.id.adKickword),
        ViewBindings.findChildViewById(rootView, R.id.adImage),
        ViewBindings.findChildViewById(rootView, R.id.adViewContainer));
  }
}
