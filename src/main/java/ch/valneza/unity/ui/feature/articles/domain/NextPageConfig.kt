package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.FeedItem

/** The url of the next page to load and the items of all pages loaded so far. */
data class NextPageConfig(val url: String, val currentListIds: List<FeedItem>)
