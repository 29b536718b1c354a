package ch.valneza.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.disco.R;

/**
 * Binds item_newsticker_light: the horizontal newsticker list and the invisible container an element is
 * measured in.
 */
public final class ItemNewstickerLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inlFakeViewContainer;

  @NonNull
  public final RecyclerView inlRecyclerView;

  private ItemNewstickerLightBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout inlFakeViewContainer, @NonNull RecyclerView inlRecyclerView) {
    this.rootView = rootView;
    this.inlFakeViewContainer = inlFakeViewContainer;
    this.inlRecyclerView = inlRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewstickerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewstickerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newsticker_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewstickerLightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inlFakeViewContainer;
      FrameLayout inlFakeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlFakeViewContainer == null) {
        break missingId;
      }

      id = R.id.inlRecyclerView;
      RecyclerView inlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inlRecyclerView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemNewstickerLightBinding((FrameLayout) rootView, inlFakeViewContainer, inlRecyclerView);
    }
    // id still holds the id whose lookup failed; the message names it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
