package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import javax.inject.Inject

class ReadArticlesInitializer @Inject constructor(
    private val readArticlesManager: ReadArticlesManager,
) : AppInitializer {

    // Registers the login and app-state listeners that keep the read flags in sync.
    override fun init(application: Application) {
        readArticlesManager.init()
    }
}
