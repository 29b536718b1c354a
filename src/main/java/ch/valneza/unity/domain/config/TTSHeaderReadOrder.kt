package ch.valneza.unity.domain.config

/**
 * The order in which text-to-speech reads an article's header (its title and lead) before the body.
 */
enum class TTSHeaderReadOrder {
    TITLE_LEAD,
    LEAD_TITLE
}
