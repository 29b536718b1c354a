/*
 * A closed set of overlay outcomes, so a when over PaywallOverlayEvent can cover all subclasses
 * without an else branch. Some carry data (a url, custom JS event data, or the Piano event data
 * and article for open, close and back events), while the plain close, login, registration and
 * in-app offer events carry none.
 */
package ch.valneza.disco.model.analytics

import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.sdk.model.data.UnityArticle

/**
 * What happened on a Piano overlay, as PianoOverlayListenerImpl hands it to its listeners.
 */
sealed class PaywallOverlayEvent

/**
 * Holds no state and is not a data class, so two instances are never equal; tell these events
 * apart with is checks, not with equality.
 */
class PaywallOverlayClose : PaywallOverlayEvent()

class PaywallOverlayCloseWithContent : PaywallOverlayEvent()

class PaywallOverlayGoToUrl(val url: String) : PaywallOverlayEvent()

class PaywallOverlayCustomJSEvent(val eventData: PianoEventData?) : PaywallOverlayEvent()

class PaywallOverlayBackEvent(
    val isFromBusinessLogic: Boolean,
    val firebasePianoModel: PianoEventData,
    val unityArticle: UnityArticle?
) : PaywallOverlayEvent()

class PaywallOverlayEventClose(val firebasePianoModel: PianoEventData, val unityArticle: UnityArticle?) :
    PaywallOverlayEvent()

class PaywallOverlayEventOpen(val firebasePianoModel: PianoEventData, val unityArticle: UnityArticle?) :
    PaywallOverlayEvent()

class PaywallOverlayOpenInAppOffers : PaywallOverlayEvent()

class PaywallOverlayOpenLogin : PaywallOverlayEvent()

class PaywallOverlayOpenRegistration : PaywallOverlayEvent()
