package ch.valneza.disco.ui.screens.story.uimodel

import ch.valneza.disco.model.DiscoFeedItem

/**
 * The horizontally scrolled row of related article teasers.
 */
data class RelatedArticlesHorizontalContainerItem(
    override val relatedArticles: List<DiscoFeedItem>
) : RelatedArticleBaseItem(relatedArticles)
