/*
 * Formats dates as ISO-style timestamps in GMT through one shared SimpleDateFormat.
 */
package ch.dordario.apgconnect.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {
    public static SimpleDateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

    /**
     * SimpleDateFormat is not thread-safe, so access is synchronized, and the zone is set to GMT
     * on each call.
     */
    public static synchronized String formatDate(Date date) {
        isoFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return isoFormatter.format(date);
    }

    public static String formatMillis(long value) {
        return DateFormatter.formatDate(new Date(value));
    }
}
