/*
 * Shows a loading state on attach. Once the consent manager reports the vendor list ready, it
 * lists the purposes without toggles and shows the buttons. Accept all saves every purpose,
 * special feature and vendor, then closes the view. Callbacks read the current view, so a detached
 * presenter updates nothing.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.presenters

import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.internal.ConsentItemType
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.views.IConsentView

/**
 * First consent screen: the purposes once the vendor list is read, then Accept all.
 */
internal class ConsentPresenter(private val manager: ConsentManager) {
    private var view: IConsentView? = null
    private var language = "en"

    fun setLanguage(language: String) {
        this.language = language
    }

    fun attachView(view: IConsentView) {
        this.view = view
        view.showLoadingView()
        manager.whenReady {
            this.view?.apply {
                hideLoadingView()
                showConsentItems(manager.purposes.map {
                    // An empty description becomes null, so the row shows no subtitle.
                    ConsentVhModel(it.name, it.description.ifEmpty { null }, false, null, ConsentItemType.PURPOSES, it.id)
                })
                showButtons()
            }
        }
    }

    fun detachView() {
        view = null
    }

    fun acceptAllPressed() {
        view?.showLoadingView()
        manager.acceptAll {
            view?.hideLoadingView()
            view?.closeView()
        }
    }
}
