/*
 * Retrofit interface with suspend functions, so callers must be in a coroutine. Each function
 * takes its full target as @Url and never uses the Retrofit base URL.
 */
package ch.valneza.unity.piano.data

import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The OIDC token and entitlement endpoints; every URL comes from the remote config. */
interface PianoService {
    /**
     * Gson, as set up in PianoRetrofitProvider, parses the body into OIDCRefreshToken; a non-2xx
     * answer throws from the suspend call.
     */
    @POST
    suspend fun authToken(@Url url: String, @Body request: OIDCAuthRequestObject): OIDCRefreshToken

    /** Answers the entitlement JWT. */
    @POST
    suspend fun getAnonymousInAppEntitlements(@Url url: String, @Body request: EntitlementRequestParameters): String

    /**
     * The header value goes out exactly as passed, so the caller must add any scheme prefix such
     * as Bearer.
     */
    @GET
    suspend fun getC1EntitlementInfoWithAuthToken(@Url url: String, @Header("Authorization") authToken: String): String

    @GET
    suspend fun flushCache(@Url url: String): String
}
