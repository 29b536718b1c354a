package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView;

/**
 * Binds view_article_image: the article image with its media-type and plus icons.
 */
public final class ViewArticleImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArticleFocusImageView iaArticleImageView;

  @NonNull
  public final ImageView iaArticleMultimediaTypeImageView;

  @NonNull
  public final ImageView iaPlusSignImageView;

  private ViewArticleImageBinding(@NonNull FrameLayout rootView, @NonNull ArticleFocusImageView iaArticleImageView, @NonNull ImageView iaArticleMultimediaTypeImageView, @NonNull ImageView iaPlusSignImageView) {
    this.rootView = rootView;
    this.iaArticleImageView = iaArticleImageView;
    this.iaArticleMultimediaTypeImageView = iaArticleMultimediaTypeImageView;
    this.iaPlusSignImageView = iaPlusSignImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_article_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iaArticleImageView;
      ArticleFocusImageView iaArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleImageView == null) {
        break missingId;
      }

      id = R.id.iaArticleMultimediaTypeImageView;
      ImageView iaArticleMultimediaTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaArticleMultimediaTypeImageView == null) {
        break missingId;
      }

      id = R.id.iaPlusSignImageView;
      ImageView iaPlusSignImageView = ViewBindings.findChildViewById(rootView, id);
      if (iaPlusSignImageView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ViewArticleImageBinding((FrameLayout) rootView, iaArticleImageView, iaArticleMultimediaTypeImageView, iaPlusSignImageView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
