package ch.valneza.disco.data

object DataConfig {
    /**
     * Hosts whose cookies the app's web requests may carry.
     */
    val DEFAULT_WHITE_LISTED_URLS = listOf("news-portal.example", "cms-platform.example")
}
