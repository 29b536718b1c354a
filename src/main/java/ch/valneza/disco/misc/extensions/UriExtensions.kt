package ch.valneza.disco.misc.extensions

import android.net.Uri

/**
 * The same link without its query and fragment ("https://site/a/1?x=1#top" gives "https://site/a/1").
 */
fun Uri.withoutParameters(): Uri = buildUpon().clearQuery().fragment(null).build()
