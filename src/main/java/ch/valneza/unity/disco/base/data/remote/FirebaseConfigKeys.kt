package ch.valneza.unity.disco.base.data.remote

/**
 * Remote-config keys of the support mail's addresses.
 */
object FirebaseConfigKeys {
    const val KEY_EMAIL = "supportEmail"
    const val KEY_EMAIL_CC = "supportEmailCC"
    const val KEY_EMAIL_BCC = "supportEmailBCC"
}
