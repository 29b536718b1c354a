/*
 * Wraps the settings screen layout so that each named view in it is reached through a final field
 * of one object, not through repeated id lookups. Either inflate overload builds
 * R.layout.settings_fragment and hands its root to bind, or a caller passes an existing root to
 * bind directly. bind looks up every required child by id in a fixed order and wraps the text size
 * container in its own ItemFontSizeSeekbarBinding. Only then does it call the private constructor,
 * so an instance exists only when every view was found. The object holds references and keeps no
 * other state.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.settings.R;
import ch.valneza.unity.settings.ui.widget.LineFirstDesignTextView;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind fills it by casting the view it is given, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View cfDivider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView leftHanded;

  @NonNull
  public final LinearLayout leftRightParent;

  @NonNull
  public final TextView rightHanded;

  @NonNull
  public final SwitchCompat sfDarkModeSwitch;

  @NonNull
  public final View sfDarkModeSwitchDivider;

  @NonNull
  public final FrameLayout sfHeaderPanel;

  @NonNull
  public final TextView sfHiddenSettingsView;

  @NonNull
  public final View sfImpressumEmailDivider;

  @NonNull
  public final LineFirstDesignTextView sfImpressumEmailView;

  @NonNull
  public final LinearLayoutCompat sfMainContainer;

  @NonNull
  public final View sfPushSettingsDivider;

  @NonNull
  public final TextView sfPushSettingsView;

  /**
   * This view is not searched for by id: bind sets it to the root itself, so it and getRoot return
   * one instance.
   */
  @NonNull
  public final NestedScrollView sfRootViewContainer;

  /**
   * Holds the binding built from the sfTextSizeContainer view, not the view itself, so callers
   * reach that row through the nested binding object.
   */
  @NonNull
  public final ItemFontSizeSeekbarBinding sfTextSizeContainer;

  @NonNull
  public final LineFirstDesignTextView sfTextSizeSettingsView;

  @NonNull
  public final TextView sfTitleTextView;

  @NonNull
  public final TextView sfVersionPrometheusTextView;

  @NonNull
  public final TextView sfVersionTextView;

  private SettingsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View cfDivider,
      @NonNull View divider1, @NonNull TextView leftHanded, @NonNull LinearLayout leftRightParent,
      @NonNull TextView rightHanded, @NonNull SwitchCompat sfDarkModeSwitch,
      @NonNull View sfDarkModeSwitchDivider, @NonNull FrameLayout sfHeaderPanel,
      @NonNull TextView sfHiddenSettingsView, @NonNull View sfImpressumEmailDivider,
      @NonNull LineFirstDesignTextView sfImpressumEmailView,
      @NonNull LinearLayoutCompat sfMainContainer, @NonNull View sfPushSettingsDivider,
      @NonNull TextView sfPushSettingsView, @NonNull NestedScrollView sfRootViewContainer,
      @NonNull ItemFontSizeSeekbarBinding sfTextSizeContainer,
      @NonNull LineFirstDesignTextView sfTextSizeSettingsView, @NonNull TextView sfTitleTextView,
      @NonNull TextView sfVersionPrometheusTextView, @NonNull TextView sfVersionTextView) {
    this.rootView = rootView;
    this.cfDivider = cfDivider;
    this.divider1 = divider1;
    this.leftHanded = leftHanded;
    this.leftRightParent = leftRightParent;
    this.rightHanded = rightHanded;
    this.sfDarkModeSwitch = sfDarkModeSwitch;
    this.sfDarkModeSwitchDivider = sfDarkModeSwitchDivider;
    this.sfHeaderPanel = sfHeaderPanel;
    this.sfHiddenSettingsView = sfHiddenSettingsView;
    this.sfImpressumEmailDivider = sfImpressumEmailDivider;
    this.sfImpressumEmailView = sfImpressumEmailView;
    this.sfMainContainer = sfMainContainer;
    this.sfPushSettingsDivider = sfPushSettingsDivider;
    this.sfPushSettingsView = sfPushSettingsView;
    this.sfRootViewContainer = sfRootViewContainer;
    this.sfTextSizeContainer = sfTextSizeContainer;
    this.sfTextSizeSettingsView = sfTextSizeSettingsView;
    this.sfTitleTextView = sfTitleTextView;
    this.sfVersionPrometheusTextView = sfVersionPrometheusTextView;
    this.sfVersionTextView = sfVersionTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the new tree gets no layout params from a parent and is not
   * attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false, since
   * otherwise addView is called on it.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it; attaching, if asked for, happens in the next step, so
    // the root is already in place before bind runs.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding, for example one inflated elsewhere; every listed
   * id is required, and the first one absent ends the lookups with a NullPointerException that
   * names it.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id into the shared variable before searching, so a break carries the
    // exact id that failed to the error code below the block.
    missingId: {
      id = R.id.cfDivider;
      // findChildViewById searches the descendants of rootView, so these ids must sit inside this
      // layout and not on the root itself.
      View cfDivider = ViewBindings.findChildViewById(rootView, id);
      if (cfDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.leftHanded;
      TextView leftHanded = ViewBindings.findChildViewById(rootView, id);
      if (leftHanded == null) {
        break missingId;
      }

      id = R.id.leftRightParent;
      LinearLayout leftRightParent = ViewBindings.findChildViewById(rootView, id);
      if (leftRightParent == null) {
        break missingId;
      }

      id = R.id.rightHanded;
      TextView rightHanded = ViewBindings.findChildViewById(rootView, id);
      if (rightHanded == null) {
        break missingId;
      }

      id = R.id.sfDarkModeSwitch;
      SwitchCompat sfDarkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sfDarkModeSwitch == null) {
        break missingId;
      }

      id = R.id.sfDarkModeSwitchDivider;
      View sfDarkModeSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfDarkModeSwitchDivider == null) {
        break missingId;
      }

      id = R.id.sfHeaderPanel;
      FrameLayout sfHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (sfHeaderPanel == null) {
        break missingId;
      }

      id = R.id.sfHiddenSettingsView;
      TextView sfHiddenSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfHiddenSettingsView == null) {
        break missingId;
      }

      id = R.id.sfImpressumEmailDivider;
      View sfImpressumEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfImpressumEmailDivider == null) {
        break missingId;
      }

      id = R.id.sfImpressumEmailView;
      LineFirstDesignTextView sfImpressumEmailView = ViewBindings.findChildViewById(rootView, id);
      if (sfImpressumEmailView == null) {
        break missingId;
      }

      id = R.id.sfMainContainer;
      LinearLayoutCompat sfMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfMainContainer == null) {
        break missingId;
      }

      id = R.id.sfPushSettingsDivider;
      View sfPushSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (sfPushSettingsDivider == null) {
        break missingId;
      }

      id = R.id.sfPushSettingsView;
      TextView sfPushSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfPushSettingsView == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly, which throws ClassCastException, not the
      // missing-view error, if it is not a NestedScrollView.
      NestedScrollView sfRootViewContainer = (NestedScrollView) rootView;

      id = R.id.sfTextSizeContainer;
      View sfTextSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfTextSizeContainer == null) {
        break missingId;
      }
      // The found container view is handed to the nested layout's binding, so this object stores
      // that binding and not the raw view.
      ItemFontSizeSeekbarBinding binding_sfTextSizeContainer = ItemFontSizeSeekbarBinding.bind(sfTextSizeContainer);

      id = R.id.sfTextSizeSettingsView;
      LineFirstDesignTextView sfTextSizeSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (sfTextSizeSettingsView == null) {
        break missingId;
      }

      id = R.id.sfTitleTextView;
      TextView sfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sfTitleTextView == null) {
        break missingId;
      }

      id = R.id.sfVersionPrometheusTextView;
      TextView sfVersionPrometheusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sfVersionPrometheusTextView == null) {
        break missingId;
      }

      id = R.id.sfVersionTextView;
      TextView sfVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sfVersionTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the argument order must match the
      // constructor's parameter list, in which sfRootViewContainer and the first argument are the
      // same view.
      return new SettingsFragmentBinding((NestedScrollView) rootView, cfDivider, divider1,
          leftHanded, leftRightParent, rightHanded, sfDarkModeSwitch, sfDarkModeSwitchDivider,
          sfHeaderPanel, sfHiddenSettingsView, sfImpressumEmailDivider, sfImpressumEmailView,
          sfMainContainer, sfPushSettingsDivider, sfPushSettingsView, sfRootViewContainer,
          binding_sfTextSizeContainer, sfTextSizeSettingsView, sfTitleTextView,
          sfVersionPrometheusTextView, sfVersionTextView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name, so if sfTitleTextView were absent the message would end in id/sfTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
