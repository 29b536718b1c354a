/*
 * Request envelope holding device, app and locale info, the session ID and an optional payload.
 * The Context constructor builds fresh info objects on each call. fillUp copies those four
 * references from another request and leaves payload as it is, which is how PayloadRequest reuses
 * a session's data.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;

import ch.dordario.apgconnect.APGSDKManager;

public class SessionRequest implements ProguardVisible {
    private DeviceInfo device;
    private AppInfo     app;
    private LocaleInfo  locale;
    private String      session_id;
    private Object      payload;

    public SessionRequest() {}

    public SessionRequest(Context context) {
        session_id = APGSDKManager.getSessionID();
        this.device = new DeviceInfo(context);
        this.app = new AppInfo(context);
        this.locale = new LocaleInfo(context);
    }

    public void fillUp(SessionRequest request) {
        this.device = request.device;
        this.app = request.app;
        this.locale = request.locale;
        this.session_id = request.session_id;
    }

    public SessionRequest(Object payload) {
        this();
        this.payload = payload;
    }
}
