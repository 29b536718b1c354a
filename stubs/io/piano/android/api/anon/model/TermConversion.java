/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.api.anon.model;

public final class TermConversion {
    public final String termConversionId;

    public TermConversion(String termConversionId) {
        this.termConversionId = termConversionId;
    }

    @Override
    public String toString() { return "TermConversion(" + termConversionId + ")"; }
}
