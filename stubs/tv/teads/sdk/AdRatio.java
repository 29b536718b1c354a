// Stand-in for a Teads ad's aspect ratio (tv.teads.sdk, not served).
package tv.teads.sdk;

public final class AdRatio {
    public final float value;

    public AdRatio(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AdRatio(" + value + ")";
    }
}
