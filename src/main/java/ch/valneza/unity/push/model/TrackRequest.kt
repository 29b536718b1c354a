package ch.valneza.unity.push.model

/** One tracking call made when a push message arrives. */
class TrackRequest {
    var requestType: String = "GET"
    var headers: Map<String, String> = emptyMap()
    var url: String = ""
    val params: MutableMap<String, String> = LinkedHashMap()
}
