package ch.brivetro.digital.cmpsdk.internal.model

/**
 * The consent string and whether GDPR applies, as the GVL page reports them.
 */
data class InAppTcData(val tcString: String?, val gdprApplies: Boolean?)
