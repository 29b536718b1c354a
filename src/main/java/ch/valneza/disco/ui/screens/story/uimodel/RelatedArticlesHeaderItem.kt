package ch.valneza.disco.ui.screens.story.uimodel

/**
 * Represents the header of the related articles list.
 */
object RelatedArticlesHeaderItem : RelatedArticleBaseItem(null)
