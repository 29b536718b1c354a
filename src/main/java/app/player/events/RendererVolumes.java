/*
 * Static renderer-volume hook; its body is empty, so calls change nothing and never throw.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererVolumes {

    public static void setRendererVolume(Renderer renderer, float rendererVolume) throws ExoPlaybackException {}
}
