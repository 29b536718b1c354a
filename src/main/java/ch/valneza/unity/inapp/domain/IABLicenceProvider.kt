package ch.valneza.unity.inapp.domain

/**
 * The store's licence key (Base64 RSA public key) that store purchases must be signed with; a
 * purchase whose signature does not verify against it counts as not bought.
 */
fun interface IABLicenceProvider {
    fun getLicenceKey(): String?
}
