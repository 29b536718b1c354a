/*
 * Moshi adapter methods that turn a JSON null in a boolean, int or double field into false, 0 or
 * 0.0, where Moshi's built-in primitive adapters would reject the null.
 */
package ch.dordario.apgconnect.networking;

import androidx.annotation.Nullable;

import com.squareup.moshi.FromJson;

class NullPrimitiveAdapter {

    public NullPrimitiveAdapter() {}

    @FromJson
    public boolean booleanFromJson(@Nullable Boolean bool) {
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }

    @FromJson
    public int intFromJson(@Nullable Integer i) {
        if (i == null) {
            return 0;
        }
        return i.intValue();
    }

    @FromJson
    public double doubleFromJson(@Nullable Double d) {
        if (d == null) {
            return 0.0;
        }
        return d.doubleValue();
    }
}
