package ch.valneza.unity.ui.base.domain.email

/** What a support mail holds: recipients, subject, body, and the title of the mail app chooser. */
interface UnitySupportEmailBuilder {
    fun getRecipients(): List<String>
    fun getCC(): List<String>
    fun getBCC(): List<String>
    fun getSubject(): String
    fun buildBodySupportEmail(): String
    fun getChooseMailAppText(): String
}
