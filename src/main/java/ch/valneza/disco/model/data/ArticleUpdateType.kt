package ch.valneza.disco.model.data

/**
 * Why an open story has to be updated.
 */
enum class ArticleUpdateType {
    entitlementChanged,
    entitlementExpired,
    updateAfterResume
}
