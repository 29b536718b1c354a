package ch.valneza.unity.sdk.model.data.firebase

/** Extra video tracking data handed along with the video events; the trackers pass it on unread. */
class VideoTrackingData
