/*
 * Maps each article kind to a category string; only BackgroundStory's value starts lowercase.
 */
package ch.valneza.disco.model

enum class ArticleType(val category: String) {
    Focus(category = "Focus"), Commentary(category = "Commentary"), Visual(
        category = "Visual"
    ),
    BackgroundStory(category = "backgroundStory"),
    StoryBundle(category = "StoryBundle")
}
