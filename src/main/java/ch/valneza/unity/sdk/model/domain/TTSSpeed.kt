package ch.valneza.unity.sdk.model.domain

/**
 * Speech rates of the text-to-speech reader.
 */
enum class TTSSpeed {
    SLOW,
    NORMAL,
    FAST,
    VERY_FAST
}
