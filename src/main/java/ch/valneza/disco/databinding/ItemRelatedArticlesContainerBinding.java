/*
 * Inflates or wraps the item_related_articles_container layout, whose root is a RecyclerView also
 * exposed as iracRecyclerView. bind checks the root for null and casts it; nothing here sets an
 * adapter or layout manager, so that is left to the caller.
 */
package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.R;

public final class ItemRelatedArticlesContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView iracRecyclerView;

  private ItemRelatedArticlesContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView iracRecyclerView) {
    this.rootView = rootView;
    this.iracRecyclerView = iracRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedArticlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the RecyclerView itself because it is told not to attach; the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_articles_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedArticlesContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException here, and both fields then hold the
    // same RecyclerView.
    RecyclerView iracRecyclerView = (RecyclerView) rootView;

    return new ItemRelatedArticlesContainerBinding((RecyclerView) rootView, iracRecyclerView);
  }
}
