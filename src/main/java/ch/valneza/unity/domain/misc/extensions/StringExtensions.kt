package ch.valneza.unity.domain.misc.extensions

import java.text.Normalizer

/**
 * Lower-case ASCII slug: umlauts spelled out (ä → ae), other accents dropped, every run of other
 * characters turned into one '-', none at either end. "Zürich Nord" gives "zuerich-nord".
 */
fun String.makeSlug(): String {
    val spelled = lowercase()
        .replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replace("ß", "ss")
    return Normalizer.normalize(spelled, Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .replace(Regex("[^a-z0-9]+"), "-")
        .trim('-')
}

/** A section path as an ad unit part: "/news/sport/" gives "news-sport". */
fun String?.toAdUnit(): String = orEmpty().trim('/').replace('/', '-')
