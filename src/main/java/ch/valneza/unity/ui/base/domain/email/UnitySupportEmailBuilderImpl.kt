package ch.valneza.unity.ui.base.domain.email

import javax.inject.Inject

/** A support mail with nothing filled in, for apps that let the user address it. */
class UnitySupportEmailBuilderImpl @Inject constructor() : UnitySupportEmailBuilder {
    override fun getRecipients(): List<String> = emptyList()
    override fun getCC(): List<String> = emptyList()
    override fun getBCC(): List<String> = emptyList()
    override fun getSubject(): String = ""
    override fun buildBodySupportEmail(): String = ""
    override fun getChooseMailAppText(): String = ""
}
