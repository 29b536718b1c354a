/*
 * Appends a key and a separator character to the caller's builder and returns the builder's entire
 * content, not only the appended part.
 */
package app.support;

public final class StringAppender {
    public static String append(StringBuilder builder, String key, char equals) {
        return builder.append(key)
                .append(equals).toString();
    }
}
