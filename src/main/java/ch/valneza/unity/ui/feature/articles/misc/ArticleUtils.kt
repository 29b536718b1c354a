/*
 * Decides from type strings which feed items may appear in a plain list, a discovery list, a video
 * list or offline storage.
 */
package ch.valneza.unity.ui.feature.articles.misc

import ch.valneza.unity.sdk.model.data.ArticleItem

class ArticleUtils {
    companion object {
        /**
         * Accepts only the listed exact strings; null and any other value give false.
         */
        fun isValidType(type: String?): Boolean {
            return type == "articles" ||
                    type == "slideshows" ||
                    type == "videos" ||
                    type == "tickers" ||
                    type == "links" ||
                    type == "section" ||
                    type == "ad" ||
                    type == "breakingnews" ||
                    type == "slider"
        }

        fun isValidType(article: ArticleItem): Boolean {
            val type = article.type
            return when {
                type == "ad" -> {
                    article.isAvailable
                }
                // Elvis binds tighter than &&, so a missing showTitle counts as false. toBoolean
                // accepts only "true" in any case, so "1" fails.
                type == "section" -> {
                    (article.showTitle?.toBoolean() ?: false && article.subtype == "category")
                            || article.isCustomSection
                }
                else -> {
                    isValidType(type)
                }
            }
        }

        fun isValidTypeDisco(article: ArticleItem): Boolean {
            return when {
                // Ads are rejected here even when available, while tag and author, which are
                // outside the plain whitelist, are accepted.
                article.type == "ad" -> {
                    false
                }
                article.type == "tag" || article.type == "author" -> {
                    true
                }
                else -> isValidType(article.type)
            }
        }

        fun isValidVideoListType(article: ArticleItem): Boolean {
            return article.type == "videos"
        }

        fun isValidForOffline(type: String?): Boolean {
            return type != null && (type == "breakingnews" || type == "articles" || type == "section")
        }

        fun isSectionType(article: ArticleItem): Boolean {
            // Unlike isValidType, the subtype and custom sections are ignored here; only a
            // showTitle of "true" matters.
            return article.type == "section" && article.showTitle?.toBoolean()?:false
        }
    }

}
