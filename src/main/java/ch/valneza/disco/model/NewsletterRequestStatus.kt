/*
 * Status of a newsletter request, with NONE beside success and error.
 */
package ch.valneza.disco.model

enum class NewsletterRequestStatus {
    NONE,
    SUCCESS,
    ERROR
}
