/*
 * Retrofit callback that forwards both outcomes to NetworkService, which also serves as the
 * broadcast Context. After the service has handled a 2xx response, a local SESSION_INITIALIZED
 * broadcast is sent, whichever endpoint the call went to. Failures and non-2xx responses broadcast
 * nothing.
 */
package ch.dordario.apgconnect.networking;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCallback implements Callback<ConfigurationHolder> {
    public final NetworkService service;

    public ServiceCallback(NetworkService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call<ConfigurationHolder> call, Throwable t) {
        service.onFailure(call, t);
    }

    @Override
    public void onResponse(Call<ConfigurationHolder> call, Response<ConfigurationHolder> response) {
        service.onResponse(call, response);
        if (response.isSuccessful()) {
            LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent("ch.apgsa.apgconnect.SESSION_INITIALIZED"));
        }
    }
}
