// Stand-in for the Teads in-read ad view (tv.teads.sdk, not served).
package tv.teads.sdk.renderer;

import android.content.Context;
import android.widget.FrameLayout;

public final class InReadAdView extends FrameLayout {
    public InReadAdView(Context context) {
        super(context);
    }

    public void clean() {
        removeAllViews();
    }
}
