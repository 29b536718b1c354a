package ch.valneza.disco.model.data

/**
 * The body of a newsletter subscription request.
 */
data class NewsletterPost(val email: String)
