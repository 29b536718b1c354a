/*
 * Shared base for the SDK managers: it holds the application context, a Handler on the SDK looper
 * and a started flag that isReady reports. It also queues network events for NetworkService
 * through JobIntentService. Subclasses must supply onStop and onRelease, while onReset does
 * nothing unless overridden.
 */
package ch.dordario.apgconnect;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import app.callbacks.ManagerLifecycle;
import ch.dordario.apgconnect.events.EventSource;
import ch.dordario.apgconnect.networking.EventPayload;
import ch.dordario.apgconnect.networking.NetworkService;

public abstract class BaseManager implements ManagerLifecycle {

    public final Context context;
    public final Handler handler;

    /**
     * Set to true only by onStart, so StartAction skips a manager that has already started.
     */
    public boolean started = false;

    public BaseManager(final Context context, final Looper handlerLooper) {
        this.context = context;
        this.handler = new Handler(handlerLooper);
    }

    public void sendEvent(final EventSource source, final EventPayload eventPayload) {
        Intent intent = new Intent(this.context, NetworkService.class);

        // network call type: 2 = publisher event, 3 = GPS event
        switch (source){
            case PUBLISHER:
                intent.putExtra("networkCallType", 2);
                break;
            case GPS:
                intent.putExtra("networkCallType", 3);
                break;
        }
        intent.putExtra("networkCallEventPayload", eventPayload);

        // Uses job id 1000, the same id SessionManager.startInitialization uses for its work.
        JobIntentService.enqueueWork(this.context, NetworkService.class, 1000, intent);
    }

    @Override
    public boolean isReady() {
        return started;
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public void onStart() {
        started = true;
    }

    @Override
    public abstract void onStop();

    @Override
    public abstract void onRelease();

    @Override
    public void onReset() {

    }
}
