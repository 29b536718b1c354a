/*
 * Holds typed references to every widget of the hidden_settings_fragment layout, so callers read
 * them as fields instead of looking each one up by id. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or hands an already inflated root to
 * bind directly. bind looks up each child id in a fixed order. At the first id that is absent it
 * throws with that id's resource name; otherwise it passes all the found views to the private
 * constructor. The instance keeps no state beyond these references, each assigned once, and
 * getRoot returns the ScrollView the lookups started from.
 */
package ch.valneza.unity.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unity.settings.R;
import ch.valneza.unity.settings.ui.widget.EditSpinner;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot,
 * while this class adds the named children as public final fields. Because the class is final and
 * its constructor private, bind is the only way to obtain one.
 */
public final class HiddenSettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to ScrollView,
   * so a layout whose top element is another type fails in bind with a ClassCastException before
   * any instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that was
   * checked against null, which is what makes the NonNull annotations hold for the lifetime of the
   * instance.
   */
  @NonNull
  public final TextView AdPreviewFooter;

  @NonNull
  public final TextView TenantFooter;

  @NonNull
  public final LinearLayout adpreviewRow;

  @NonNull
  public final TextView adpreviewTitle;

  @NonNull
  public final EditSpinner adpreviewValue;

  /**
   * Views declared as plain View, like this one, expose only the View API here; a caller needing a
   * more specific type has to cast it.
   */
  @NonNull
  public final View clientRefDivider;

  @NonNull
  public final LinearLayout clientRefRow;

  @NonNull
  public final TextView clientRefTitle;

  @NonNull
  public final EditText clientRefValue;

  @NonNull
  public final TextView fhsDebugStatsTextView;

  @NonNull
  public final TextView fhsDisplayedAlertsTextView;

  @NonNull
  public final TextView fhsPianoDebugTextView;

  @NonNull
  public final View hsDebugStatsDivider;

  @NonNull
  public final View hsDisplayedAlertsDivider;

  @NonNull
  public final View hsfBbwDivider;

  /**
   * Switch fields are typed as SwitchCompat, so checked state and change listeners are reachable
   * without a cast.
   */
  @NonNull
  public final SwitchCompat hsfBbwSwitch;

  @NonNull
  public final View hsfDemoDivider;

  @NonNull
  public final SwitchCompat hsfEventLoggerSwitch;

  @NonNull
  public final SwitchCompat hsfForcePianoLoginSwitch;

  @NonNull
  public final SwitchCompat hsfForcePianoOverlaysSwitch;

  @NonNull
  public final View hsfForceUsePianoLoginDivider;

  @NonNull
  public final View hsfForceUsePianoOverlaysDivider;

  @NonNull
  public final View hsfInterstitialDivider;

  @NonNull
  public final SwitchCompat hsfInterstitialSwitch;

  @NonNull
  public final LinearLayout hsfNowActivePlayerRow;

  @NonNull
  public final EditSpinner hsfNowActivePlayerSpinner;

  @NonNull
  public final TextView hsfNowActivePlayerTextView;

  @NonNull
  public final View hsfOIDCOneLogDivider;

  @NonNull
  public final SwitchCompat hsfOIDCOneLogSwitch;

  @NonNull
  public final View hsfOIDCStagingDivider;

  @NonNull
  public final SwitchCompat hsfOIDCStagingSwitch;

  @NonNull
  public final TextView hsfOpenLoginDebugTextView;

  @NonNull
  public final TextView hsfOpenTDADebugTextView;

  @NonNull
  public final View hsfPaywallIGRDivider;

  @NonNull
  public final View hsfPianoDebugDivider;

  @NonNull
  public final View hsfPianoIGRDivider;

  @NonNull
  public final SwitchCompat hsfPianoIGRSwitch;

  @NonNull
  public final View hsfPianoSandboxDivider;

  @NonNull
  public final SwitchCompat hsfPianoSandboxSwitch;

  @NonNull
  public final View hsfPrebidDivider;

  @NonNull
  public final SwitchCompat hsfPrebidSwitch;

  @NonNull
  public final View hsfTeadsDivider;

  @NonNull
  public final SwitchCompat hsfTeadsSwitch;

  @NonNull
  public final SwitchCompat hsfUseDemoApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseStagingApiSwitch;

  @NonNull
  public final SwitchCompat hsfUseTestUserSwitch;

  @NonNull
  public final View tenantDelimiter;

  @NonNull
  public final LinearLayout tenantRow;

  @NonNull
  public final TextView tenantTitle;

  @NonNull
  public final TextView tenantValue;

  @NonNull
  public final SwitchCompat testCategorySwitcher;

  @NonNull
  public final TextView text;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null. The parameter order matches the field order and the argument order at the single
   * call site in bind, so adding a view means editing all three in step.
   */
  private HiddenSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView AdPreviewFooter, @NonNull TextView TenantFooter,
      @NonNull LinearLayout adpreviewRow, @NonNull TextView adpreviewTitle,
      @NonNull EditSpinner adpreviewValue, @NonNull View clientRefDivider,
      @NonNull LinearLayout clientRefRow, @NonNull TextView clientRefTitle,
      @NonNull EditText clientRefValue, @NonNull TextView fhsDebugStatsTextView,
      @NonNull TextView fhsDisplayedAlertsTextView, @NonNull TextView fhsPianoDebugTextView,
      @NonNull View hsDebugStatsDivider, @NonNull View hsDisplayedAlertsDivider,
      @NonNull View hsfBbwDivider, @NonNull SwitchCompat hsfBbwSwitch, @NonNull View hsfDemoDivider,
      @NonNull SwitchCompat hsfEventLoggerSwitch, @NonNull SwitchCompat hsfForcePianoLoginSwitch,
      @NonNull SwitchCompat hsfForcePianoOverlaysSwitch,
      @NonNull View hsfForceUsePianoLoginDivider,
      @NonNull View hsfForceUsePianoOverlaysDivider, @NonNull View hsfInterstitialDivider,
      @NonNull SwitchCompat hsfInterstitialSwitch, @NonNull LinearLayout hsfNowActivePlayerRow,
      @NonNull EditSpinner hsfNowActivePlayerSpinner, @NonNull TextView hsfNowActivePlayerTextView,
      @NonNull View hsfOIDCOneLogDivider, @NonNull SwitchCompat hsfOIDCOneLogSwitch,
      @NonNull View hsfOIDCStagingDivider, @NonNull SwitchCompat hsfOIDCStagingSwitch,
      @NonNull TextView hsfOpenLoginDebugTextView, @NonNull TextView hsfOpenTDADebugTextView,
      @NonNull View hsfPaywallIGRDivider, @NonNull View hsfPianoDebugDivider,
      @NonNull View hsfPianoIGRDivider, @NonNull SwitchCompat hsfPianoIGRSwitch,
      @NonNull View hsfPianoSandboxDivider, @NonNull SwitchCompat hsfPianoSandboxSwitch,
      @NonNull View hsfPrebidDivider, @NonNull SwitchCompat hsfPrebidSwitch,
      @NonNull View hsfTeadsDivider, @NonNull SwitchCompat hsfTeadsSwitch,
      @NonNull SwitchCompat hsfUseDemoApiSwitch, @NonNull SwitchCompat hsfUseStagingApiSwitch,
      @NonNull SwitchCompat hsfUseTestUserSwitch, @NonNull View tenantDelimiter,
      @NonNull LinearLayout tenantRow, @NonNull TextView tenantTitle,
      @NonNull TextView tenantValue, @NonNull SwitchCompat testCategorySwitcher,
      @NonNull TextView text) {
    // Plain assignments with no checks; the binding holds the same view objects that sit in the
    // hierarchy, so changes made through a field show on screen.
    this.rootView = rootView;
    this.AdPreviewFooter = AdPreviewFooter;
    this.TenantFooter = TenantFooter;
    this.adpreviewRow = adpreviewRow;
    this.adpreviewTitle = adpreviewTitle;
    this.adpreviewValue = adpreviewValue;
    this.clientRefDivider = clientRefDivider;
    this.clientRefRow = clientRefRow;
    this.clientRefTitle = clientRefTitle;
    this.clientRefValue = clientRefValue;
    this.fhsDebugStatsTextView = fhsDebugStatsTextView;
    this.fhsDisplayedAlertsTextView = fhsDisplayedAlertsTextView;
    this.fhsPianoDebugTextView = fhsPianoDebugTextView;
    this.hsDebugStatsDivider = hsDebugStatsDivider;
    this.hsDisplayedAlertsDivider = hsDisplayedAlertsDivider;
    this.hsfBbwDivider = hsfBbwDivider;
    this.hsfBbwSwitch = hsfBbwSwitch;
    this.hsfDemoDivider = hsfDemoDivider;
    this.hsfEventLoggerSwitch = hsfEventLoggerSwitch;
    this.hsfForcePianoLoginSwitch = hsfForcePianoLoginSwitch;
    this.hsfForcePianoOverlaysSwitch = hsfForcePianoOverlaysSwitch;
    this.hsfForceUsePianoLoginDivider = hsfForceUsePianoLoginDivider;
    this.hsfForceUsePianoOverlaysDivider = hsfForceUsePianoOverlaysDivider;
    this.hsfInterstitialDivider = hsfInterstitialDivider;
    this.hsfInterstitialSwitch = hsfInterstitialSwitch;
    this.hsfNowActivePlayerRow = hsfNowActivePlayerRow;
    this.hsfNowActivePlayerSpinner = hsfNowActivePlayerSpinner;
    this.hsfNowActivePlayerTextView = hsfNowActivePlayerTextView;
    this.hsfOIDCOneLogDivider = hsfOIDCOneLogDivider;
    this.hsfOIDCOneLogSwitch = hsfOIDCOneLogSwitch;
    this.hsfOIDCStagingDivider = hsfOIDCStagingDivider;
    this.hsfOIDCStagingSwitch = hsfOIDCStagingSwitch;
    this.hsfOpenLoginDebugTextView = hsfOpenLoginDebugTextView;
    this.hsfOpenTDADebugTextView = hsfOpenTDADebugTextView;
    this.hsfPaywallIGRDivider = hsfPaywallIGRDivider;
    this.hsfPianoDebugDivider = hsfPianoDebugDivider;
    this.hsfPianoIGRDivider = hsfPianoIGRDivider;
    this.hsfPianoIGRSwitch = hsfPianoIGRSwitch;
    this.hsfPianoSandboxDivider = hsfPianoSandboxDivider;
    this.hsfPianoSandboxSwitch = hsfPianoSandboxSwitch;
    this.hsfPrebidDivider = hsfPrebidDivider;
    this.hsfPrebidSwitch = hsfPrebidSwitch;
    this.hsfTeadsDivider = hsfTeadsDivider;
    this.hsfTeadsSwitch = hsfTeadsSwitch;
    this.hsfUseDemoApiSwitch = hsfUseDemoApiSwitch;
    this.hsfUseStagingApiSwitch = hsfUseStagingApiSwitch;
    this.hsfUseTestUserSwitch = hsfUseTestUserSwitch;
    this.tenantDelimiter = tenantDelimiter;
    this.tenantRow = tenantRow;
    this.tenantTitle = tenantTitle;
    this.tenantValue = tenantValue;
    this.testCategorySwitcher = testCategorySwitcher;
    this.text = text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so bind
    // receives the layout's own root. Letting the inflater attach would make it return the parent
    // instead, and bind would then try to cast the parent to ScrollView.
    View root = inflater.inflate(R.layout.hidden_settings_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent once inflation is done and before bind runs;
      // bind only searches beneath the root, so attaching first does not change which views it
      // finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenSettingsFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the thrown error.
    int id;
    // The labeled block holds the success path: reaching its end returns the binding, and leaving
    // it by break carries the current value of id to the error code after it. That is why a single
    // id variable is reassigned before each lookup instead of a separate local per view.
    missingId: {
      // Checked first, so when the root is not a ViewGroup at all, findChildViewById finds nothing
      // and the error names this id, even if the root belongs to some unrelated layout.
      id = R.id.AdPreviewFooter;
      // The result type is inferred from the declared local, so a view found under this id but of
      // an unrelated class fails with a ClassCastException on this assignment rather than
      // producing the missing-view error.
      TextView AdPreviewFooter = ViewBindings.findChildViewById(rootView, id);
      if (AdPreviewFooter == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, sorted by id with uppercase before lowercase.
      // This order decides which id is reported when several are absent: a root lacking both
      // tenantRow and text reports tenantRow, because tenantRow is checked earlier.
      id = R.id.TenantFooter;
      TextView TenantFooter = ViewBindings.findChildViewById(rootView, id);
      if (TenantFooter == null) {
        break missingId;
      }

      id = R.id.adpreviewRow;
      LinearLayout adpreviewRow = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewRow == null) {
        break missingId;
      }

      id = R.id.adpreviewTitle;
      TextView adpreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewTitle == null) {
        break missingId;
      }

      id = R.id.adpreviewValue;
      EditSpinner adpreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (adpreviewValue == null) {
        break missingId;
      }

      id = R.id.clientRefDivider;
      View clientRefDivider = ViewBindings.findChildViewById(rootView, id);
      if (clientRefDivider == null) {
        break missingId;
      }

      id = R.id.clientRefRow;
      LinearLayout clientRefRow = ViewBindings.findChildViewById(rootView, id);
      if (clientRefRow == null) {
        break missingId;
      }

      id = R.id.clientRefTitle;
      TextView clientRefTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientRefTitle == null) {
        break missingId;
      }

      // Declared as EditText, so the view under this id must be an EditText or a subclass; only
      // its presence and type are checked here, not its contents.
      id = R.id.clientRefValue;
      EditText clientRefValue = ViewBindings.findChildViewById(rootView, id);
      if (clientRefValue == null) {
        break missingId;
      }

      id = R.id.fhsDebugStatsTextView;
      TextView fhsDebugStatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsDebugStatsTextView == null) {
        break missingId;
      }

      id = R.id.fhsDisplayedAlertsTextView;
      TextView fhsDisplayedAlertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsDisplayedAlertsTextView == null) {
        break missingId;
      }

      id = R.id.fhsPianoDebugTextView;
      TextView fhsPianoDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (fhsPianoDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsDebugStatsDivider;
      View hsDebugStatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsDebugStatsDivider == null) {
        break missingId;
      }

      id = R.id.hsDisplayedAlertsDivider;
      View hsDisplayedAlertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsDisplayedAlertsDivider == null) {
        break missingId;
      }

      id = R.id.hsfBbwDivider;
      View hsfBbwDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwDivider == null) {
        break missingId;
      }

      id = R.id.hsfBbwSwitch;
      SwitchCompat hsfBbwSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfBbwSwitch == null) {
        break missingId;
      }

      id = R.id.hsfDemoDivider;
      View hsfDemoDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfDemoDivider == null) {
        break missingId;
      }

      id = R.id.hsfEventLoggerSwitch;
      SwitchCompat hsfEventLoggerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfEventLoggerSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForcePianoLoginSwitch;
      SwitchCompat hsfForcePianoLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfForcePianoLoginSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForcePianoOverlaysSwitch;
      SwitchCompat hsfForcePianoOverlaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfForcePianoOverlaysSwitch == null) {
        break missingId;
      }

      id = R.id.hsfForceUsePianoLoginDivider;
      View hsfForceUsePianoLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfForceUsePianoLoginDivider == null) {
        break missingId;
      }

      id = R.id.hsfForceUsePianoOverlaysDivider;
      View hsfForceUsePianoOverlaysDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfForceUsePianoOverlaysDivider == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialDivider;
      View hsfInterstitialDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialDivider == null) {
        break missingId;
      }

      id = R.id.hsfInterstitialSwitch;
      SwitchCompat hsfInterstitialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfInterstitialSwitch == null) {
        break missingId;
      }

      // Rows are looked up on their own, alongside their title and value children. Each id is
      // searched from the root, so nesting inside a row does not matter, and if an id occurred
      // more than once the first match in the search order would be taken.
      id = R.id.hsfNowActivePlayerRow;
      LinearLayout hsfNowActivePlayerRow = ViewBindings.findChildViewById(rootView, id);
      if (hsfNowActivePlayerRow == null) {
        break missingId;
      }

      id = R.id.hsfNowActivePlayerSpinner;
      EditSpinner hsfNowActivePlayerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hsfNowActivePlayerSpinner == null) {
        break missingId;
      }

      id = R.id.hsfNowActivePlayerTextView;
      TextView hsfNowActivePlayerTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfNowActivePlayerTextView == null) {
        break missingId;
      }

      id = R.id.hsfOIDCOneLogDivider;
      View hsfOIDCOneLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCOneLogDivider == null) {
        break missingId;
      }

      id = R.id.hsfOIDCOneLogSwitch;
      SwitchCompat hsfOIDCOneLogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCOneLogSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOIDCStagingDivider;
      View hsfOIDCStagingDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCStagingDivider == null) {
        break missingId;
      }

      id = R.id.hsfOIDCStagingSwitch;
      SwitchCompat hsfOIDCStagingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfOIDCStagingSwitch == null) {
        break missingId;
      }

      id = R.id.hsfOpenLoginDebugTextView;
      TextView hsfOpenLoginDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenLoginDebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfOpenTDADebugTextView;
      TextView hsfOpenTDADebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (hsfOpenTDADebugTextView == null) {
        break missingId;
      }

      id = R.id.hsfPaywallIGRDivider;
      View hsfPaywallIGRDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPaywallIGRDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoDebugDivider;
      View hsfPianoDebugDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoDebugDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRDivider;
      View hsfPianoIGRDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoIGRSwitch;
      SwitchCompat hsfPianoIGRSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoIGRSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPianoSandboxDivider;
      View hsfPianoSandboxDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoSandboxDivider == null) {
        break missingId;
      }

      id = R.id.hsfPianoSandboxSwitch;
      SwitchCompat hsfPianoSandboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPianoSandboxSwitch == null) {
        break missingId;
      }

      id = R.id.hsfPrebidDivider;
      View hsfPrebidDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfPrebidDivider == null) {
        break missingId;
      }

      id = R.id.hsfPrebidSwitch;
      SwitchCompat hsfPrebidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfPrebidSwitch == null) {
        break missingId;
      }

      id = R.id.hsfTeadsDivider;
      View hsfTeadsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hsfTeadsDivider == null) {
        break missingId;
      }

      id = R.id.hsfTeadsSwitch;
      SwitchCompat hsfTeadsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfTeadsSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseDemoApiSwitch;
      SwitchCompat hsfUseDemoApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseDemoApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseStagingApiSwitch;
      SwitchCompat hsfUseStagingApiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseStagingApiSwitch == null) {
        break missingId;
      }

      id = R.id.hsfUseTestUserSwitch;
      SwitchCompat hsfUseTestUserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsfUseTestUserSwitch == null) {
        break missingId;
      }

      id = R.id.tenantDelimiter;
      View tenantDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tenantDelimiter == null) {
        break missingId;
      }

      id = R.id.tenantRow;
      LinearLayout tenantRow = ViewBindings.findChildViewById(rootView, id);
      if (tenantRow == null) {
        break missingId;
      }

      id = R.id.tenantTitle;
      TextView tenantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenantTitle == null) {
        break missingId;
      }

      id = R.id.tenantValue;
      TextView tenantValue = ViewBindings.findChildViewById(rootView, id);
      if (tenantValue == null) {
        break missingId;
      }

      id = R.id.testCategorySwitcher;
      SwitchCompat testCategorySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (testCategorySwitcher == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all 52 child views were found.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // that still holds all the ids fails with a ClassCastException instead of the missing-view
      // message.
      return new HiddenSettingsFragmentBinding((ScrollView) rootView, AdPreviewFooter, TenantFooter,
          adpreviewRow, adpreviewTitle, adpreviewValue, clientRefDivider, clientRefRow,
          clientRefTitle, clientRefValue, fhsDebugStatsTextView, fhsDisplayedAlertsTextView,
          fhsPianoDebugTextView, hsDebugStatsDivider, hsDisplayedAlertsDivider, hsfBbwDivider,
          hsfBbwSwitch, hsfDemoDivider, hsfEventLoggerSwitch, hsfForcePianoLoginSwitch,
          hsfForcePianoOverlaysSwitch, hsfForceUsePianoLoginDivider,
          hsfForceUsePianoOverlaysDivider, hsfInterstitialDivider, hsfInterstitialSwitch,
          hsfNowActivePlayerRow, hsfNowActivePlayerSpinner, hsfNowActivePlayerTextView,
          hsfOIDCOneLogDivider, hsfOIDCOneLogSwitch, hsfOIDCStagingDivider, hsfOIDCStagingSwitch,
          hsfOpenLoginDebugTextView, hsfOpenTDADebugTextView, hsfPaywallIGRDivider,
          hsfPianoDebugDivider, hsfPianoIGRDivider, hsfPianoIGRSwitch, hsfPianoSandboxDivider,
          hsfPianoSandboxSwitch, hsfPrebidDivider, hsfPrebidSwitch, hsfTeadsDivider, hsfTeadsSwitch,
          hsfUseDemoApiSwitch, hsfUseStagingApiSwitch, hsfUseTestUserSwitch, tenantDelimiter,
          tenantRow, tenantTitle, tenantValue, testCategorySwitcher, text);
    }
    // Reached only through a break, with id holding the first view not found; getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that drops or renames any of the 52 ids
    // fails at bind time, naming the first missing one, rather than later wherever a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
