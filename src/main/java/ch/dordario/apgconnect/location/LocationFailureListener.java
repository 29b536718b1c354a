/*
 * Logs the exception's text under the location category when a location task fails; it does no
 * retry or other handling.
 */
package ch.dordario.apgconnect.location;

import androidx.annotation.NonNull;

import ch.dordario.apgconnect.utils.APGLog;
import ch.dordario.apgconnect.utils.APGLog.LogCategory;

import com.google.android.gms.tasks.OnFailureListener;

public class LocationFailureListener implements OnFailureListener {
    @Override
    public void onFailure(@NonNull Exception e) {
        APGLog.logErrorMessage(LogCategory.LOCATION, e.toString());
    }
}
