package ch.valneza.unity.piano.misc

import android.util.Base64

object JWTUtils {
    /**
     * The JSON payload (second part) of a JWT, or null when the token has no payload or it is not
     * base64url. The signature is not checked here.
     */
    fun decoded(jwt: String): String? {
        val parts = jwt.split(".")
        if (parts.size < 2 || parts[1].isEmpty()) return null
        return try {
            String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
