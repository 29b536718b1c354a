/*
 * Holds the session id for the SDK and sends the initialization network call. A pending id exists
 * from construction, so getSessionID has a value before the first foreground. For example, setup
 * gives pending A. The first foreground makes sessionId A, background makes B, and the next
 * foreground makes C and sends a new initialization call.
 */
package ch.dordario.apgconnect;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import ch.dordario.apgconnect.networking.NetworkService;
import ch.dordario.apgconnect.utils.APGLog;

import java.util.UUID;

public class SessionManager extends BaseManager {

    public String sessionId;
    public String pendingSessionId;

    public SessionManager(Context context, Looper looper) {
        super(context, looper);

        pendingSessionId = generateSessionId();
    }

    @Override
    public void onStart() {
        // Sends the initialization call before marking the manager started.
        startInitialization();

        super.onStart();
    }

    @Override
    public void onStop() {

        // The pending id is used only on the first foreground and is then cleared, so later
        // foregrounds take the else branch.
        if (pendingSessionId != null) {
            sessionId = pendingSessionId;
            pendingSessionId = null;
        }
        else {
            sessionId = generateSessionId();

            startInitialization();
        }
    }

    @Override
    public void onRelease() {
        // Replaces the id as soon as the app goes to the background.
        sessionId = generateSessionId();
    }

    public final void startInitialization() {

        APGLog.logDebug(APGLog.LogCategory.NETWORKING, "START INITIALIZATION CALL");

        Intent intent = new Intent(this.getContext(), NetworkService.class);

        // network call type 0 = initialization
        intent.putExtra("networkCallType", 0);

        JobIntentService.enqueueWork(this.getContext(), NetworkService.class, 1000, intent);


    }

    public final String generateSessionId() {
        return UUID.randomUUID().toString().toLowerCase();
    }
}
