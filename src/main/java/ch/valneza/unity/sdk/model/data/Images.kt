package ch.valneza.unity.sdk.model.data

/** A content image and one of its size variants, under the names the story code imports. */
typealias Image = ArticleContent.Image

typealias ImageVariant = ArticleContent.ImageVariant
