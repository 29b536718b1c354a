package ch.valneza.unity.domain.config

/**
 * Configuration for Text-To-Speech
 *
 * @property headerReadOrder specifies order in which article is read
 */

data class TTSConfig(
    val headerReadOrder: TTSHeaderReadOrder
)
