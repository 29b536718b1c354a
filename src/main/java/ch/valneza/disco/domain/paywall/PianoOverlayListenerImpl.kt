/*
 * Turns Piano overlay callbacks into PaywallOverlayEvent objects and hands each one to
 * notifyListeners, which comes from EventsProvider. The open, close and back callbacks copy the
 * template and variant IDs from a ShowTemplate into a PianoEventData. They pass the content along
 * only when it is a UnityArticle. closeOverlayWithContentItBlocks sends two events in a fixed
 * order: first a back event marked as coming from business logic, then a close-with-content event.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.disco.model.analytics.PaywallOverlayBackEvent
import ch.valneza.disco.model.analytics.PaywallOverlayClose
import ch.valneza.disco.model.analytics.PaywallOverlayCloseWithContent
import ch.valneza.disco.model.analytics.PaywallOverlayCustomJSEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEventClose
import ch.valneza.disco.model.analytics.PaywallOverlayEventOpen
import ch.valneza.disco.model.analytics.PaywallOverlayGoToUrl
import ch.valneza.disco.model.analytics.PaywallOverlayOpenInAppOffers
import ch.valneza.disco.model.analytics.PaywallOverlayOpenLogin
import ch.valneza.disco.model.analytics.PaywallOverlayOpenRegistration
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.sdk.model.data.UnityArticle
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

class PianoOverlayListenerImpl @Inject constructor(): PianoOverlayListener, EventsProvider<PaywallOverlayEvent> {
    /**
     * Starts as an empty list, but the declared type is nullable and mutable, so code outside this
     * class may replace it or set it to null.
     */
    override var pageChangeListeners: MutableList<((PaywallOverlayEvent) -> Unit)>? = mutableListOf()

    override fun closeOverlay() {
        notifyListeners(PaywallOverlayClose())
    }

    override fun closeOverlayWithContentItBlocks(content: Serializable?) {
        // This goes through onBackPressed with no ShowTemplate, so the back event's PianoEventData
        // has null template and variant IDs, and it is sent before the close event.
        onBackPressed(true, null, content)
        notifyListeners(PaywallOverlayCloseWithContent())
    }

    override fun goToUrl(url: String) {
        notifyListeners(PaywallOverlayGoToUrl(url))
    }

    override fun handleJSCustomEvent(eventData: PianoEventData?) {
        notifyListeners(PaywallOverlayCustomJSEvent(eventData))
    }

    override fun <T: Serializable> onBackPressed(isFromBusinessLogic: Boolean, showTemplateEvent: ShowTemplate?, content: T?) {
        // showTemplateEvent may be null here, unlike in onClose and onOpen, so both IDs can end up
        // null.
        val pianoEventData = PianoEventData(
            templateId = showTemplateEvent?.templateId,
            variantId = showTemplateEvent?.templateVariantId
        )

        // The safe cast turns null content or any Serializable that is not a UnityArticle into
        // null instead of throwing.
        notifyListeners(PaywallOverlayBackEvent(isFromBusinessLogic, pianoEventData, content as? UnityArticle))
    }

    override fun <T: Serializable> onClose(showTemplateEvent: ShowTemplate, content: T?) {
        val pianoEventData = PianoEventData(
            templateId = showTemplateEvent.templateId,
            variantId = showTemplateEvent.templateVariantId
        )

        notifyListeners(PaywallOverlayEventClose(pianoEventData, content as? UnityArticle))
    }

    override fun <T: Serializable> onOpen(showTemplateEvent: ShowTemplate, content: T?) {
        // Debug log of the event's runtime class followed by its string form.
        Timber.d(showTemplateEvent::class.java.toString() + " " + showTemplateEvent)
        val pianoEventData = PianoEventData(
            templateId = showTemplateEvent.templateId,
            variantId = showTemplateEvent.templateVariantId
        )

        notifyListeners(PaywallOverlayEventOpen(pianoEventData, content as? UnityArticle))
    }

    override fun openInAppOffers() {
        notifyListeners(PaywallOverlayOpenInAppOffers())
    }

    override fun openLogin() {
        notifyListeners(PaywallOverlayOpenLogin())
    }

    override fun openRegistrationScreen() {
        notifyListeners(PaywallOverlayOpenRegistration())
    }
}
