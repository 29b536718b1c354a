// Stand-in for the Teads ad opportunity tracker view (tv.teads.sdk, not served).
package tv.teads.sdk;

import android.content.Context;
import android.view.View;

public final class AdOpportunityTrackerView extends View {
    public AdOpportunityTrackerView(Context context) {
        super(context);
    }
}
