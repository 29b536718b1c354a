package ch.valneza.unity.paywall.model

import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

/** The Piano composer asked to show a template (overlay or inlay) for the tracked content. */
class PianoModel(val event: Event<ShowTemplate>) : PaywallModel()
