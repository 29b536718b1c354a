/*
 * Holds refresh intervals in milliseconds: one hour for config, ten minutes for lists.
 */
package ch.valneza.unity.ui.config

class DomainConfig {
    companion object {
        const val REFRESH_CONFIG_TIMEOUT = 60 * 60 * 1000L
        const val REFRESH_LIST_TIMEOUT = 10 * 60 * 1000L
    }
}
