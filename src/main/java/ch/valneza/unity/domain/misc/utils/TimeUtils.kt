package ch.valneza.unity.domain.misc.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date handling of the content API's time stamps.
 */
object TimeUtils {

    object Format {
        /** The API's publication time stamps, e.g. "2024-05-04T12:30:00+02:00". */
        const val PUB_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"

        @JvmStatic
        @Throws(ParseException::class)
        fun parsePubDate(date: String): Date =
            SimpleDateFormat(PUB_DATE_PATTERN, Locale.US).parse(date)
                ?: throw ParseException(date, 0)

        /** How long ago [date] was ("5 minutes ago", "2 days ago"); "" when it can't be read. */
        @JvmStatic
        fun relativeDateString(context: Context, date: String?): String = try {
            date?.let { DateUtils.getRelativeTimeSpanString(parsePubDate(it).time).toString() } ?: ""
        } catch (e: ParseException) {
            ""
        }
    }
}
