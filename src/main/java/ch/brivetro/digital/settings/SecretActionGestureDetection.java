/*
 * Detects a hidden swipe pattern made within one touch gesture, toggles a debug-settings
 * preference when the pattern completes, and passes single taps through as item clicks. A view
 * forwards its touch events to onTouchEvent, which feeds the wrapped GestureDetector. onScroll
 * measures horizontal travel from an anchor x, checkEvent only accepts a slide opposite to the
 * last one, and checkSlideDirection steps through secretSteps. A new down position or a
 * seven-second timer resets progress, so the whole pattern must be made in one gesture. Nothing is
 * tracked until a listener is set.
 */
package ch.brivetro.digital.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.Utils;

public class SecretActionGestureDetection extends GestureDetector.SimpleOnGestureListener
{
    private static final String TAG = "SimpleGestureListener";

    // add here the secret moves
    private int secretSteps[] = {0, 1, 0, 1};

    private int currentStepNumber = 0;
    /**
     * Starts as SLIDE_LEFT, so the first accepted slide must go right; a left slide at the start
     * only moves the anchor.
     */
    private int lastEvent = 1;
    /**
     * The x position the next slide is measured from; -1 means unset, and onScroll then uses the
     * gesture's down x.
     */
    private float currentPointerPosition = -1;
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final int SLIDE_RIGHT = 0;
    private static final int SLIDE_LEFT = 1;
    private static final int WAITING_TIME = 7000; //7 seconds
    /**
     * Horizontal travel from the anchor, in pixels, that counts as one slide.
     */
    private int slideDistance;
    // x position of the down event of the current scroll gesture
    private float downXPosition = -1;
    // x position of the down event of the gesture that completed the secret sequence
    private float activateDownXPosition = -2;
    private GestureDetector gestureDetector;
    private Context context;

    public SecretActionGestureDetection(Context context) {
        this.context = context;
        slideDistance = Utils.convertDpToPixels(40);

        gestureDetector = new GestureDetector(context, this);
    }

    private Listener listener;

    @Override
    public boolean onDown(MotionEvent e)
    {
        // Returning true makes onTouchEvent report the down event as handled, so a view that
        // returns that result keeps receiving the gesture.
        return true;
    }

    /**
     * A further slide in the same direction moves the anchor to the pointer. For example, after a
     * matched right slide, more movement right keeps re-anchoring, and the next step only needs 40
     * dp of travel back left from there.
     */
    private void checkEvent(MotionEvent event, int lastEventTarget, int currentTarget)
    {
        if (lastEvent == lastEventTarget)
        {
            checkSlideDirection(currentTarget);
        }
        else
        {
            currentPointerPosition = event.getX();
        }
    }

    private void checkSlideDirection(int target)
    {
        LogUtils.log(TAG, "check event " + target);

        if (currentStepNumber == 0)
        {
            // Clears any earlier timeout before arming a new one, so the seven-second window
            // starts at the first step of this attempt.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    reset();
                }
            }, WAITING_TIME);
        }

        // A match advances the step and returns early until all steps are matched; a mismatch or a
        // finished pattern falls through to reset.
        if (secretSteps[currentStepNumber] == target)
        {
            currentStepNumber = currentStepNumber + 1;
            lastEvent = target;
            LogUtils.log(TAG, "currentNumber " + currentStepNumber);
            if (secretSteps.length != currentStepNumber)
            {
                return;
            }
            LogUtils.log(TAG, "activated " + currentStepNumber + " currentEvent " + downXPosition);
            // remember the start position of the activating gesture
            activateDownXPosition = downXPosition;
            if (listener != null)
            {
                BeagleNativePreferenceManager instance = BeagleNativePreferenceManager.getInstance();
                // Each completion flips the stored flag, so repeating the pattern switches it
                // back.
                boolean isDevConfigurationActivated = !instance.isDebugSettingsActivated();
                instance.setIsDebugSettingsActivated(isDevConfigurationActivated);
                notifySecretActivationStateChanged(isDevConfigurationActivated);

                listener.onSecretActivationStateChanged(isDevConfigurationActivated);
            }
        }

        reset();
    }

    private void reset()
    {
        currentStepNumber = 0;
        lastEvent = 1;
        currentPointerPosition = -1;
        // Also cancels a pending timeout so it cannot reset a later attempt; downXPosition is
        // kept, so the same gesture is not reset again on its next scroll event.
        handler.removeCallbacksAndMessages(null);
    }

    public void notifySecretActivationStateChanged(boolean isDevConfigurationActivated)
    {
        String status = isDevConfigurationActivated ? "Activated" : "Deactivated";
        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // a new gesture started, so the sequence starts over
        if (downXPosition != e1.getX())
        {
            LogUtils.log(TAG, "event " + e1.getX());
            reset();
            downXPosition = e1.getX();
        }
        // Without a listener the scroll is consumed but no steps are tracked.
        if (listener == null)
        {
            return true;
        }
        if (currentPointerPosition == -1)
        {
            currentPointerPosition = e1.getX();
        }
        if ((e2.getX() - currentPointerPosition) > slideDistance) { // right
            checkEvent(e2, SLIDE_LEFT, SLIDE_RIGHT);
            return true;
        } else if ((e2.getX() - currentPointerPosition) < -slideDistance) { // left
            checkEvent(e2, SLIDE_RIGHT, SLIDE_LEFT);
            return true;
        }
        // False while the pointer is within slideDistance of the anchor on both sides.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        LogUtils.log(TAG, "donwXPosition " + downXPosition + " activateDownXPosition " + activateDownXPosition);
        if (listener != null)
        {
            listener.onItemClick();
        }

        return super.onSingleTapUp(e);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface Listener
    {
        void onItemClick();

        void onSecretActivationStateChanged(boolean isDevConfigurationActivated);
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
