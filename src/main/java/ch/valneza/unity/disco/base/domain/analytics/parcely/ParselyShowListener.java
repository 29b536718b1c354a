/*
 * Callback whose target type depends on the interface used. As a ParamsCallback it forwards the
 * tracking map to the helper's pageview logger. As an EditSpinner show listener it hides the
 * spinner's soft input. Using it in the wrong role throws ClassCastException.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParamsCallback;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;
import ch.valneza.unity.settings.ui.widget.EditSpinner;

import java.util.Map;

public final class ParselyShowListener implements ParamsCallback, EditSpinner.OnShowListener {
    public final Object target;

    public ParselyShowListener(Object target) {
        this.target = target;
    }

    @Override
    public final void trackingParams(Map map) {
        ParselyAnalyticsHelper.logTrackPageviewEvent((ParselyAnalyticsHelper) this.target, map);
    }

    @Override // ch.valneza.unity.settings.ui.widget.EditSpinner.OnShowListener
    public final void onShow() {
        UnityHiddenSettingsFragment.hideSpinnerSoftInput((EditSpinner) this.target);
    }
}
