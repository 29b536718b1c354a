/*
 * Wraps the item_related_artilcle_header_text layout, whose root is a single TextView, so no child
 * lookups are needed. inflate creates the view and passes it to bind, which rejects null and casts
 * the root.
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

public final class ItemRelatedArtilcleHeaderTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView iahtRelatedArticlesCaption;

  private ItemRelatedArtilcleHeaderTextBinding(@NonNull TextView rootView,
      @NonNull TextView iahtRelatedArticlesCaption) {
    this.rootView = rootView;
    this.iahtRelatedArticlesCaption = iahtRelatedArticlesCaption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArtilcleHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArtilcleHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_artilcle_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArtilcleHeaderTextBinding bind(@NonNull View rootView) {
    // The parameter is only annotated @NonNull, which the runtime does not enforce. This explicit
    // check is what turns a null argument into a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The caption is the root view itself, so iahtRelatedArticlesCaption and getRoot() return the
    // same TextView. A root of any other type fails this cast with ClassCastException.
    TextView iahtRelatedArticlesCaption = (TextView) rootView;

    return new ItemRelatedArtilcleHeaderTextBinding((TextView) rootView,
        iahtRelatedArticlesCaption);
  }
}
