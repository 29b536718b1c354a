// Stand-in for JW Player's player view (com.longtailvideo.jwplayer, not served). A player is a
// renderer this app does not rebuild: this one keeps the play/pause state and tells its listeners,
// draws no video and requests no ads.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Only IDLE, PLAYING and PAUSED are ever set here; BUFFERING, COMPLETE and ERROR, which the JW
 * Player SDK reports while loading or failing, never occur.
 */
public class JWPlayerView extends FrameLayout {
    private PlayerConfig config;
    private PlayerState state = PlayerState.IDLE;
    private boolean mute;
    private FullscreenHandler fullscreenHandler;
    private final List<View> friendlyAdObstructions = new ArrayList<>();
    private final Set<VideoPlayerEvents.OnPlayListener> onPlay = new LinkedHashSet<>();
    private final Set<VideoPlayerEvents.OnPauseListener> onPause = new LinkedHashSet<>();
    /**
     * This set and each one below it are filled and emptied but never called here; the SDK fires
     * them on completion, errors and ad events.
     */
    private final Set<VideoPlayerEvents.OnCompleteListener> onComplete = new LinkedHashSet<>();
    private final Set<VideoPlayerEvents.OnErrorListener> onError = new LinkedHashSet<>();
    private final Set<VideoPlayerEvents.OnSetupErrorListener> onSetupError = new LinkedHashSet<>();
    private final Set<AdvertisingEvents.OnAdPlayListener> onAdPlay = new LinkedHashSet<>();
    private final Set<AdvertisingEvents.OnAdPauseListener> onAdPause = new LinkedHashSet<>();
    private final Set<AdvertisingEvents.OnAdCompleteListener> onAdComplete = new LinkedHashSet<>();
    private final Set<AdvertisingEvents.OnAdRequestListener> onAdRequest = new LinkedHashSet<>();
    private final Set<AdvertisingEvents.OnAdSkippedListener> onAdSkipped = new LinkedHashSet<>();
    private final Set<AdvertisingEvents.OnAdImpressionListener> onAdImpression = new LinkedHashSet<>();
    private final Set<AdvertisingEvents.OnAdClickListener> onAdClick = new LinkedHashSet<>();

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        setup(config);
    }

    public void setup(PlayerConfig config) {
        this.config = config;
        state = PlayerState.IDLE;
        if (config != null && config.autostart) play();
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public PlayerState getState() {
        return state;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void play() {
        if (state == PlayerState.PLAYING) return;
        state = PlayerState.PLAYING;
        // Listeners run synchronously inside play(), unlike the SDK, which fires onPlay once
        // playback starts; so an autostart config passed to the constructor plays before any
        // listener can be added.
        for (VideoPlayerEvents.OnPlayListener listener : new ArrayList<>(onPlay)) listener.onPlay(new PlayEvent(this));
    }

    public void pause() {
        if (state != PlayerState.PLAYING) return;
        state = PlayerState.PAUSED;
        for (VideoPlayerEvents.OnPauseListener listener : new ArrayList<>(onPause)) listener.onPause(new PauseEvent(this));
    }

    public List<View> getJwFriendlyAdObstructions() {
        return friendlyAdObstructions;
    }

    public void setFullscreenHandler(FullscreenHandler handler) {
        fullscreenHandler = handler;
    }

    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (fullscreenHandler == null) return;
        if (fullscreen) fullscreenHandler.onFullscreenRequested();
        else fullscreenHandler.onFullscreenExitRequested();
    }

    public void initializeSurface() {
    }

    public void destroySurface() {
    }

    /**
     * Only resets the state, and listeners stay registered, whereas the SDK releases the player
     * here.
     */
    public void onDestroy() {
        state = PlayerState.IDLE;
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        onPlay.add(listener);
    }

    public void removeOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        onPlay.remove(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        onPause.add(listener);
    }

    public void removeOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        onPause.remove(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        onComplete.add(listener);
    }

    public void removeOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        onComplete.remove(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        onError.add(listener);
    }

    public void removeOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        onError.remove(listener);
    }

    public void addOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener listener) {
        onSetupError.add(listener);
    }

    public void removeOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener listener) {
        onSetupError.remove(listener);
    }

    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListener listener) {
        onAdPlay.add(listener);
    }

    public void removeOnAdPlayListener(AdvertisingEvents.OnAdPlayListener listener) {
        onAdPlay.remove(listener);
    }

    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListener listener) {
        onAdPause.add(listener);
    }

    public void removeOnAdPauseListener(AdvertisingEvents.OnAdPauseListener listener) {
        onAdPause.remove(listener);
    }

    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener listener) {
        onAdComplete.add(listener);
    }

    public void removeOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener listener) {
        onAdComplete.remove(listener);
    }

    public void addOnAdRequestListener(AdvertisingEvents.OnAdRequestListener listener) {
        onAdRequest.add(listener);
    }

    public void removeOnAdRequestListener(AdvertisingEvents.OnAdRequestListener listener) {
        onAdRequest.remove(listener);
    }

    public void addOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListener listener) {
        onAdSkipped.add(listener);
    }

    public void removeOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListener listener) {
        onAdSkipped.remove(listener);
    }

    public void addOnAdImpressionListener(AdvertisingEvents.OnAdImpressionListener listener) {
        onAdImpression.add(listener);
    }

    public void removeOnAdImpressionListener(AdvertisingEvents.OnAdImpressionListener listener) {
        onAdImpression.remove(listener);
    }

    public void addOnAdClickListener(AdvertisingEvents.OnAdClickListener listener) {
        onAdClick.add(listener);
    }

    public void removeOnAdClickListener(AdvertisingEvents.OnAdClickListener listener) {
        onAdClick.remove(listener);
    }
}
