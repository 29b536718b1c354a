package ch.valneza.unity.domain.config

import java.util.Locale

/**
 * A locale that the app prefers over the tenant's, e.g. for the text-to-speech voice.
 */
data class UnityPreferredLocale(val locale: Locale)
