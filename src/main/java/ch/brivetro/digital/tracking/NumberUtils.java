package ch.brivetro.digital.tracking;

import java.util.Map;

public class NumberUtils {

    public final static int UNKNOWN_INT = -1;
    public final static long UNKNOWN_LONG = -1L;

    /**
     * Returns the int value for key in the provided map.
     * <p>
     * Will return UNKNOWN_INT if anything
     * goes wrong. This implies if the value UNKNOWN_INT is stored, this can never be determined,
     * so choose your corresponding values carefully.
     *
     * @param map that contains the key
     * @param key of interest
     * @return value as int or UNKNOWN_INT if failed
     */
    public static int getSafeIntValueFromMap(Map map, String key) {
        // A value that is not a Number throws ClassCastException, and a null map throws
        // NullPointerException. Both are caught and give UNKNOWN_INT. intValue() truncates or
        // wraps, e.g. 3.9 becomes 3.
        try {
            Number n = (Number) map.get(key);
            return n == null ? UNKNOWN_INT : n.intValue();
        } catch (Exception ex) {
            return UNKNOWN_INT;
        }
    }

    /**
     * Returns the long value for key in the provided map.
     *
     * Will return UNKNOWN_LONG if anything
     * goes wrong. This implies if the value UNKNOWN_LONG is stored, this can never be determined,
     * so choose your corresponding values carefully.
     *
     * @param map that contains the key
     * @param key of interest
     * @return value as long or UNKNOWN_LONG if failed
     */
    public static long getSafeLongValueFromMap(Map map, String key) {
        // Same rules as the int variant, but the result is UNKNOWN_LONG. A double like 7.5 becomes
        // 7.
        try {
            Number n = (Number) map.get(key);
            return n == null ? UNKNOWN_LONG : n.longValue();
        } catch (Exception ex) {
            return UNKNOWN_LONG;
        }
    }
}
