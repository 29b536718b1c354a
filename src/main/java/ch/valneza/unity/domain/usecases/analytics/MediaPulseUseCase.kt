/*
 * Thin facade over MediaPulseTracker. It passes the audio hooks straight through and, for
 * trackWithComponents, builds a normalised slash-separated category path before tracking it.
 */
package ch.valneza.unity.domain.usecases.analytics

import androidx.annotation.AnyThread
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.testing.OpenForTesting
import javax.inject.Inject

@AppScope
@OpenForTesting
class MediaPulseUseCase @Inject constructor(
    private val mediaPulseTracker: MediaPulseTracker
) {

    /**
     * linkedMapOf keeps this order: strip whitespace, turn dots into slashes, then collapse runs
     * of slashes into one slash unless they follow a colon or whitespace.
     */
    private val replacementRegex: Map<Regex, String> by lazy {
        linkedMapOf(
            Regex("\\s") to "",
            Regex("\\.") to "/",
            Regex("(?<=[^:\\s])(\\/+\\/)") to "/"
        )
    }

    @AnyThread
    fun onAudioPlay() {
        mediaPulseTracker.onAudioPlay()
    }

    @AnyThread
    fun onAudioStop() {
        mediaPulseTracker.onAudioStop()
    }

    @AnyThread
    fun track(path: String?) {
        mediaPulseTracker.sendData(path)
    }

    @AnyThread
    fun trackWithComponents(vararg components: String) {

        // ("a.", "", ".b") joins to "a./.b", becomes "a///b" after the dot rule, and ends as
        // "a/b".
        var formattedPath = components
            .filter { !it.isNullOrEmpty() }
            .joinToString("/")

        replacementRegex.forEach { (searchValue, replacement) ->
            formattedPath = formattedPath.replace(searchValue, replacement)
        }

        track(formattedPath)
    }
}
