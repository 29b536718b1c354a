package ch.valneza.disco.ui.screens.story.uimodel

import ch.valneza.disco.model.DiscoFeedItem

/**
 * A row of the related articles list under a story; rows that show articles carry them.
 */
abstract class RelatedArticleBaseItem(open val relatedArticles: List<DiscoFeedItem>?)
