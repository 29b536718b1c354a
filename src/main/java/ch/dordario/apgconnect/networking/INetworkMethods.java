/*
 * Retrofit POST endpoints; initialize and keywords take a SessionRequest, the event endpoints a
 * PayloadRequest, and every reply parses as ConfigurationHolder.
 */
package ch.dordario.apgconnect.networking;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface INetworkMethods {
    @POST("initialize/")
    Call<ConfigurationHolder> initialize(@Body SessionRequest body);

    @POST("keywords/")
    Call<ConfigurationHolder> updateKeywords(@Body SessionRequest body);

    @POST("event/gps/")
    Call<ConfigurationHolder> sendGPSEvent(@Body PayloadRequest body);

    @POST("event/publisher/")
    Call<ConfigurationHolder> sendPublisherEvent(@Body PayloadRequest body);
}
