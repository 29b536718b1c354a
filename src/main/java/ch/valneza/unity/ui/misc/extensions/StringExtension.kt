/*
 * String helpers for null-safe text, Base64 and URL encoding, MD5 hex digests and replacing %@
 * placeholders.
 */
package ch.valneza.unity.ui.misc.extensions

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import timber.log.Timber

/**
 * Null, empty or whitespace-only input all become an empty string.
 */
fun CharSequence?.checkNull(): String = if (this.isNullOrBlank()) "" else toString()

@Suppress("unused")
fun String.convertToBase64(flags: Int = 0): String? {

    var strBody: String? = null
    try {
        // Returns null if the UTF-8 conversion throws. The exception is only logged.
        strBody = Base64.encodeToString(toByteArray(charset("UTF-8")), flags)
    } catch (e: UnsupportedEncodingException) {
        Timber.d(e)
    }
    return strBody
}

@Throws(UnsupportedEncodingException::class)
fun String?.getUrlEncoded(): String {
    var uri: String = ""
    // A null receiver is encoded as an empty string.
    uri = if (Charset.isSupported("UTF-8")) {
        URLEncoder.encode(this ?: "", "UTF-8")
    } else{
        // fall back to the platform default encoding
        URLEncoder.encode(this ?: "")
    }
    return uri
}

fun String.md5hash(): String {
    val md: MessageDigest
    try {
        md = MessageDigest.getInstance("MD5")
    } catch (ignored: NoSuchAlgorithmException) {
        return ""
    }

    // BigInteger drops leading zeros, so a digest whose first byte is 0x0f prints 31 hex digits.
    // The loop pads it back to 32.
    var md5Hash = BigInteger(1, md.digest(toByteArray())).toString(16)
    while (md5Hash.length < 32) md5Hash = "0$md5Hash"
    return md5Hash
}


/**
 * Replaces every %@ with the replacement. A null receiver yields null.
 */
fun String?.replaceiOSText(replacement: String) : String? {
    var returnText: String? = null
    this?.let {
        returnText = it.replace("%@", replacement)
    }
    return returnText
}
