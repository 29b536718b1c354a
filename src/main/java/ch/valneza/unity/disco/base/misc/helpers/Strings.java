/*
 * Both checks treat null and zero length alike, and isNotEmpty is defined as the exact negation of
 * isEmpty.
 */
package ch.valneza.unity.disco.base.misc.helpers;

/**
 * Null-safe emptiness checks for strings.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }
}
