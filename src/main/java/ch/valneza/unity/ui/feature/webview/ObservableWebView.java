/*
 * Extends WebView with one optional scroll listener, which is called after each scroll change with
 * the new offsets. setFullscreenListener lets subclasses connect their chrome client's fullscreen
 * toggle to the activity window's keep-screen-on flag. Each subclass supplies the chrome client.
 */
package ch.valneza.unity.ui.feature.webview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.webkit.WebView;

import ch.valneza.unity.ui.base.misc.extensions.ContextExtension;

/**
 * A web view that reports its scroll position and plays web videos fullscreen in its activity,
 * keeping the screen on while they do.
 */
public abstract class ObservableWebView extends WebView {

    public interface OnScrollListener {
        void onScroll(int left, int top);
    }

    /**
     * Holds only one listener at a time. Setting another replaces it, and setting null stops the
     * calls.
     */
    private OnScrollListener onScrollListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract VideoWebChromeClient getChromeClient();

    /** The height of the whole page in pixels, for scroll progress. */
    public int getVerticalScrollRange() {
        // computeVerticalScrollRange is protected in View; this method lets outside callers read
        // it.
        return computeVerticalScrollRange();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollListener != null) {
            onScrollListener.onScroll(left, top);
        }
    }

    protected void setFullscreenListener() {
        Activity activity = ContextExtension.getActivity(getContext());
        // If the context leads to no activity, no fullscreen callback is registered and no error
        // is raised.
        if (activity == null) return;
        getChromeClient().setOnToggledFullscreen(activity, fullscreen -> {
            if (fullscreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }
}
