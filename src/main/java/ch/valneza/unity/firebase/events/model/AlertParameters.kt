package ch.valneza.unity.firebase.events.model

/** How often and when an alert was last shown. */
class AlertParameters(
    var displayedCount: Int = 0,
    var lastDisplayedTimestamp: Long = 0
)
