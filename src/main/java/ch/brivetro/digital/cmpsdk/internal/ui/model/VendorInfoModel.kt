/*
 * Title, message and optional privacy policy link for a vendor's info dialog.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.model

class VendorInfoModel(val title: String, val message: String, val policyUrl: String?)
