/*
 * Serializable icon model that resolves one image source from its variants.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleIcon(
        val id: String? = null,
        val variants: ArticleIconVariants? = null
) : Serializable {
    /**
     * Tries original, then small, then big; null if none has a src.
     */
    val icon: String?
        get() = variants?.original?.src ?: variants?.small?.src ?: variants?.big?.src

}
