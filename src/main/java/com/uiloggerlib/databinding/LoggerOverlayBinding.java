/*
 * Maps the overlay's ten views to typed fields, looked up by id under a FrameLayout root once,
 * when the binding is made. bind is the only way in, since the constructor is private. It builds
 * the binding, then checks the ids one by one and throws if any is absent, so every binding it
 * returns has all ten fields set.
 */
package com.uiloggerlib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.uiloggerlib.R;

/**
 * Holds the views of the logger_overlay layout's LoggerOverlay, whose own views are bound here.
 */
public final class LoggerOverlayBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout loButtonsContainer;
  @NonNull
  public final Button loCloseButton;
  @NonNull
  public final Button loEmailButton;
  @NonNull
  public final EditText loFilterEditText;
  @NonNull
  public final ImageView loFilterImageView;
  @NonNull
  public final View loFilterView;
  @NonNull
  public final TextView loLogTextView;
  @NonNull
  public final View loMoveView;
  @NonNull
  public final View loResizeView;
  @NonNull
  public final ScrollView loScrollView;

  /**
   * Each id is looked up once. A missing view leaves its field null here, and bind rejects that
   * before returning.
   */
  private LoggerOverlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.loButtonsContainer = rootView.findViewById(R.id.loButtonsContainer);
    this.loCloseButton = rootView.findViewById(R.id.loCloseButton);
    this.loEmailButton = rootView.findViewById(R.id.loEmailButton);
    this.loFilterEditText = rootView.findViewById(R.id.loFilterEditText);
    this.loFilterImageView = rootView.findViewById(R.id.loFilterImageView);
    this.loFilterView = rootView.findViewById(R.id.loFilterView);
    this.loLogTextView = rootView.findViewById(R.id.loLogTextView);
    this.loMoveView = rootView.findViewById(R.id.loMoveView);
    this.loResizeView = rootView.findViewById(R.id.loResizeView);
    this.loScrollView = rootView.findViewById(R.id.loScrollView);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view of the layout that rootView lacks. */
  @NonNull
  public static LoggerOverlayBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
    // any id is checked.
    LoggerOverlayBinding binding = new LoggerOverlayBinding((FrameLayout) rootView);
    int[] ids = {R.id.loButtonsContainer, R.id.loCloseButton, R.id.loEmailButton, R.id.loFilterEditText,
        R.id.loFilterImageView, R.id.loFilterView, R.id.loLogTextView, R.id.loMoveView, R.id.loResizeView,
        R.id.loScrollView};
    // Ids are checked in array order, so if loCloseButton and loScrollView are both absent, the
    // message names loCloseButton. findViewById also matches the root view itself.
    for (int id : ids) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    return binding;
  }
}
