// Stand-in for Google Ad Manager's AppEventListener (play-services-ads, not served): app events a
// creative sends.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
