/*
 * Static string helpers for log text: joining parts, appending a list and naming flush reasons.
 */
package app.analytics;

import java.util.List;

public final class LogStrings {
    public static String joinParts(int bufferCapacity, String part1, String part2, String part3, String part4) {
        // bufferCapacity only sizes the builder up front. A negative value makes the StringBuilder
        // constructor throw NegativeArraySizeException.
        StringBuilder sb = new StringBuilder(bufferCapacity)
                .append(part1).append(part2).append(part3).append(part4);
        return sb.toString();
    }

    public static String appendListAndChar(StringBuilder sb, List list, char suffix) {
        // This writes into the caller's builder, so any text already in it is part of the returned
        // string.
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String flushReasonName(int reason) {
        if (reason == 1) return "EXPLICIT";
        if (reason == 2) return "TIMER";
        if (reason == 3) return "SESSION_CHANGE";
        if (reason == 4) return "PERSISTED_EVENTS";
        if (reason == 5) return "EVENT_THRESHOLD";
        if (reason == 6) return "EAGER_FLUSHING_EVENT";
        // Any code outside 1 to 6 reaches this line, and throwing null raises a
        // NullPointerException.
        throw null;
    }
}
