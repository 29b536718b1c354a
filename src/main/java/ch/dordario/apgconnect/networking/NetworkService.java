/*
 * Handles one queued server call per job. It reads the call type from the intent and stops early
 * when the base URL is absent or OptOutChecker refuses the type. Otherwise it builds a Retrofit
 * client and a SessionRequest and picks the endpoint. The call runs synchronously, and its outcome
 * is handed to a ServiceCallback built on this service. onResponse and onFailure on the service
 * itself store a successful body or log the error.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import ch.dordario.apgconnect.utils.APGLog;
import ch.dordario.apgconnect.utils.OptOutChecker;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Runs the SDK's server calls, one per enqueued intent: networkCallType 0 initialization,
 * 1 keywords, 2 publisher event, 3 GPS event (payload in networkCallEventPayload). Every answer
 * is a ConfigurationHolder, which is stored. The server's address is the manifest meta-data
 * apgconnect-baseUrl.
 */
public class NetworkService extends JobIntentService {

    /**
     * Returns null when the manifest has no meta-data bundle or no such key; onHandleWork then
     * sends nothing.
     */
    static String baseUrl(Context context) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return app.metaData == null ? null : app.metaData.getString("apgconnect-baseUrl");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Gives -1 when the extra is absent; -1, like any type other than 0 to 3, ends at the
        // switch default with no call if it passes the checks.
        int callType = intent.getIntExtra("networkCallType", -1);
        String baseUrl = baseUrl(this);
        if (baseUrl == null || !OptOutChecker.isTrackingAllowed(callType, this)) {
            APGLog.logDebug(APGLog.LogCategory.NETWORKING, "call " + callType + " not sent");
            return;
        }
        // A new converter and client are built for every job; nothing is kept between calls.
        Moshi moshi = new Moshi.Builder().add(new NullPrimitiveAdapter()).build();
        // Retrofit rejects a base URL that doesn't end in '/' with IllegalArgumentException, so
        // the meta-data value must end with one.
        INetworkMethods methods = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(INetworkMethods.class);
        // Built for every call type; the two event calls wrap it together with their payload.
        SessionRequest session = new SessionRequest(this);
        Call<ConfigurationHolder> call;
        switch (callType) {
            case 0:
                call = methods.initialize(session);
                break;
            case 1:
                call = methods.updateKeywords(session);
                break;
            case 2:
                // A missing payload extra gives null here rather than an exception; the cast fails
                // only for a Serializable of another class.
                call = methods.sendPublisherEvent(new PayloadRequest(session, (EventPayload) intent.getSerializableExtra("networkCallEventPayload")));
                break;
            case 3:
                call = methods.sendGPSEvent(new PayloadRequest(session, (EventPayload) intent.getSerializableExtra("networkCallEventPayload")));
                break;
            default:
                return;
        }
        final ServiceCallback callback = new ServiceCallback(this);
        final Response<ConfigurationHolder> response;
        try {
            // Run on the job's thread, so the answer is saved before the job ends.
            response = call.execute();
        } catch (IOException | RuntimeException e) {
            // Network errors and runtime errors from the call or its conversion both end here, and
            // nothing is retried.
            callback.onFailure(call, e);
            return;
        }
        callback.onResponse(call, response);
    }

    public void onResponse(Call<ConfigurationHolder> call, Response<ConfigurationHolder> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Only a 2xx answer with a decoded body is saved; a 2xx answer with an empty body is
            // logged like an error status.
            response.body().save(this);
        } else {
            APGLog.logErrorMessage(APGLog.LogCategory.NETWORKING, "HTTP " + response.code() + " for " + call.request().url());
        }
    }

    public void onFailure(Call<ConfigurationHolder> call, Throwable t) {
        APGLog.logError(APGLog.LogCategory.NETWORKING, "Failed: " + call.request().url(), t);
    }
}
