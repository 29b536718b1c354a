package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle

/**
 * A story can be shown when it has an id and some content.
 */
fun UnityArticle?.isValid(): Boolean = this != null && !id.isNullOrEmpty() && content != null
