/*
 * Holds one preference entry as an immutable module, key and value triple. It can be built from
 * explicit values or from the current row of a PreferencesCursor.
 */
package ch.brivetro.digital.provider;

import ch.brivetro.digital.provider.preferences.PreferencesCursor;

public class PreferenceItem {

    private final String module;
    private final String key;
    private final String value;

    public PreferenceItem(String module, String key, String value) {
        this.module = module;
        this.key = key;
        this.value = value;
    }

    /**
     * Copies the three columns from the row the cursor is currently positioned on, so the cursor
     * must already be moved to a valid row.
     */
    public PreferenceItem(PreferencesCursor cursor) {
        this.module = cursor.getModule();
        this.key = cursor.getKey();
        this.value = cursor.getValue();
    }


    public String getKey() {
        return key;
    }

    public String getModule() {
        return module;
    }

    public String getValue() {
        return value;
    }


    @Override
    public String toString() {
        // Wraps each field in single quotes, so a null field shows as 'null'.
        return "PreferenceItem{" +
                "module='" + module + '\'' +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
