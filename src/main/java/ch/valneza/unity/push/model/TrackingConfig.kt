package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

/** Tracking calls per track id, keyed "t" + id. */
class TrackingConfig(
    @SerializedName("trackingConfiguration")
    val trackingConfiguration: Map<String, List<TrackingConfigData>>?
)
