package ch.valneza.unity.disco.base.misc.extensions

import android.widget.ImageView
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import com.bumptech.glide.Glide

/**
 * Gives each article teaser the phone cell type that remote config maps its layout, else its
 * style, to (remote-config "MappingLayout"); unmapped teasers keep the cell type they have.
 */
fun Collection<FeedItem>.setDiscoCellsTypes(mapping: Map<String, String>) {
    filterIsInstance<ArticleTeaser>().forEach { teaser ->
        val mapped = teaser.layout?.let { mapping[it] } ?: teaser.content?.styles?.name?.let { mapping[it] }
        if (mapped != null) teaser.cellType = mapped
    }
}

/** Loads the image at url (a logo) into this view; nothing for a null url. */
fun ImageView.loadSvg(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}
