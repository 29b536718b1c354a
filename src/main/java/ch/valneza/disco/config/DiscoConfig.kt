package ch.valneza.disco.config

object DiscoConfig {
    private const val AUTHOR_URL = "https://feed-prod.cms-platform.example/{tenantID}/search/authorlist?id={tagID}"
    private const val AUTHOR_URL_STAGING = "https://feed-staging.cms-platform.example/{tenantID}/search/authorlist?id={tagID}"

    /**
     * The feed of an author's articles, with {tenantID} and {tagID} (the author id) to fill in.
     */
    fun getAuthorURL(isStaging: Boolean) = if (isStaging) AUTHOR_URL_STAGING else AUTHOR_URL
}
