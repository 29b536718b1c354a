/*
 * Keeps each article's read state in a local repository in step with a remote backstage service
 * for a logged-in user. init registers a login listener and an app-state listener, so a sync runs
 * on every resume and login, while logout marks local states as not synced. A read article is
 * stored locally first and is sent remotely only when the user is logged in and the id parses as a
 * Long. A sync fetches the remote ids, flags or unflags local rows to match them, then pushes
 * local unsynced ids that the remote list lacks.
 */
package ch.valneza.unity.domain.usecases.article

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ReadArticlesManager @Inject constructor(
    private val articleActivityRepository: ArticleActivityRepository,
    private val dispatchers: AppDispatchers,
    private val applicationStateManager: ApplicationStateManager,
    private val userStatusProvider: UnityUserStatusProvider,
    private val backstageAPIContentProvider: BackstageAPIContentProvider
) {

    private val appStateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationResume() {
            synchroniseReadArticleStates()
        }

        override fun onApplicationPause() {
        }

    }

    /**
     * Local rows are marked synced only after the remote call returns. Any throwable is logged and
     * swallowed, so the ids stay unsynced and are pushed again by a later sync.
     */
    private suspend fun backStageAction(localIDsToSyncOnRemote: List<Long>) {
        if (localIDsToSyncOnRemote.isEmpty()) return
        val request = UserArticleInteractionRequest("read", localIDsToSyncOnRemote)

        try {
            backstageAPIContentProvider.backstageAction(request)
            articleActivityRepository.syncReadArticles(localIDsToSyncOnRemote.map { it.toString() })
        } catch (e: Throwable) {
            Timber.d("ignore $e")
            e.printStackTrace()
        }
    }

    private fun setOnLoginListener() {
        userStatusProvider.onLoginListener { isLoggedIn ->
            if (isLoggedIn) {
                synchroniseReadArticleStates()
            } else {
                articleActivityRepository.markNoSynced()
            }
        }
    }

    /**
     * Example: local synced ids ["1","2"] and remote ["2","3"] give unflag ["1"]; since "3" is
     * new, syncReadArticles gets the whole remote list ["2","3"].
     */
    private fun updateLocal(localStates: List<ArticleState>, networkIds: List<String>) {
        val localSynced = localStates.filter { it.synced == 1 }.map { it.id }

        val idsToUnSyncOnLocal = localSynced - networkIds
        val idsToSyncOnLocal = networkIds - localSynced

        if (idsToUnSyncOnLocal.isNotEmpty()) {
            articleActivityRepository.removeArticleReadFlags(idsToUnSyncOnLocal)
        }
        if (idsToSyncOnLocal.isNotEmpty()) {
            articleActivityRepository.syncReadArticles(networkIds)
        }
    }

    /**
     * Example: local unsynced ["4","5"] and remote ["5"] give backStageAction([4]), so only "4" is
     * sent.
     */
    private suspend fun updateRemote(localStates: List<ArticleState>, networkIds: List<String>) {
        val localUnSynced = localStates.filter { it.synced != 1 }.map { it.id }

        val idsToUnSyncOnRemote = localUnSynced - networkIds

        backStageAction(idsToUnSyncOnRemote.map { it.toLong() })
    }

    /**
     * If the user status provider is not yet initialized, the login listener is registered later
     * from its initialize callback. The app-state listener is added at once either way.
     */
    fun init() {
        if (!userStatusProvider.isInitialized()) {
            userStatusProvider.addInitializeListeners {
                setOnLoginListener()
            }
        } else {
            setOnLoginListener()
        }
        applicationStateManager.addAppStateListener(appStateListener)

    }

    /**
     * The local write happens even when the user is logged out. Such rows stay unsynced until
     * updateRemote pushes them in a later sync.
     */
    fun onArticleRead(id: String): Job = GlobalScope.launch(dispatchers.io) {

        articleActivityRepository.onArticleRead(id)
        if (!userStatusProvider.isUserLoggedIn()) {
            return@launch
        }

        val longId = id.toLongOrNull() ?: return@launch

        backStageAction(listOf(longId))
    }

    fun removeArticleReadFlag(id: String?) {
        articleActivityRepository.removeArticleReadFlag(id)
    }

    /**
     * The work runs on the IO dispatcher in GlobalScope, so it is not cancelled along with the
     * caller. The returned Job lets a caller wait for it.
     */
    fun synchroniseReadArticleStates(): Job = GlobalScope.launch(dispatchers.io) {
        if (!userStatusProvider.isUserLoggedIn()) return@launch

        val networkResult = backstageAPIContentProvider.getReadArticles()

        // A null remote list returns; an empty one removes no local flag.
        if (networkResult == null) return@launch

        val localStates = articleActivityRepository.getAllStates()

        if (networkResult.isNotEmpty()) {
            updateLocal(localStates, networkResult)
        }
        // This also runs when the remote list is empty, so every local unsynced id is then pushed.
        updateRemote(localStates, networkResult)

    }
}
