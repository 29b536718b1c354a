/*
 * When the callback fires, passes the received install referrer URL unchanged to the static method
 * e_2.m.
 */
package app.analytics;

import com.facebook.internal.InstallReferrerUtil;

public final class ReferrerCallback implements InstallReferrerUtil.Callback {
    @Override
    public void onReceiveReferrerUrl(String referrerURL) {
        com.facebook.appevents.e_2.m(referrerURL);
    }
}
