package ch.valneza.disco.domain.universalLinks

import android.net.Uri
import ch.valneza.unity.di.AppScope
import javax.inject.Inject

/**
 * The website link a story was opened from, kept until the story screen uses it as the story's
 * url (with the link's own parameters).
 */
@AppScope
class InitialUniversalLinkStorage @Inject constructor() {

    var initialLink: Uri? = null

    fun retainUniversalLink(uri: Uri) {
        initialLink = uri
    }
}
