package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unitystory.R
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig

/** Keeps the screen on while the video plays ([show]) and lets it go off otherwise. */
fun updateWakeLock(playerView: JWPlayerView?, show: Boolean) {
    playerView?.keepScreenOn = show
}

/** Plays the fallback source tagged on the player (R.id.jwPlayerFallbackUrl) instead. */
fun retryWithFallback(playerView: JWPlayerView?) {
    val fallbackUrl = playerView?.getTag(R.id.jwPlayerFallbackUrl) as? String ?: return
    playerView.setup(PlayerConfig.Builder().file(fallbackUrl).autostart(true).build())
}
