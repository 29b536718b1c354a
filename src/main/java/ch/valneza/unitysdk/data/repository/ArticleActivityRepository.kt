/*
 * Keeps each article's likes, shares and read states in in-memory lists mirrored from Room DAOs,
 * and exposes them as snapshots and as flows that update themselves. At construction a coroutine
 * loads all three tables under repositoryMutex. Each write method launches on a Default-dispatcher
 * scope, takes that mutex, writes through the DAO inside a transaction, updates the matching list
 * under readWriteLock, and then notifies the listeners registered for the affected ids. Flows from
 * createFlow register a Listener per id in one of three maps, emit an initial result, and re-query
 * whenever those listeners are notified, until the collector cancels.
 */
package ch.valneza.unitysdk.data.repository

import androidx.room.withTransaction
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.Instant
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class ArticleActivityRepository(
    internal val articleLikesDao: ArticleLikesDao,
    internal val articleStateDao: ArticleStateDao,
    private val articleSharesDao: ArticleSharesDao,
    private val db: UnityDatabase
) {
    /**
     * repositoryMutex makes the initial load and every write coroutine run one at a time, so a DAO
     * write and its list update are never interleaved with another write. readWriteLock is a plain
     * monitor guarding the three lists for non-suspending readers.
     */
    private val repositoryMutex = Mutex()
    internal val readWriteLock = Object()

    /**
     * Listener maps are keyed by article id. Each map is its own monitor whenever listeners are
     * added, removed or copied.
     */
    private val sharesListener: MutableMap<String, MutableList<Listener>> = LinkedHashMap()
    private val likeListeners: MutableMap<String, MutableList<Listener>> = LinkedHashMap()

    private val stateListeners: MutableMap<String, MutableList<Listener>> = LinkedHashMap()

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * The initial load replaces these lists wholesale, and writers then change them in place.
     * Every access goes through readWriteLock.
     */
    internal var articleLikes: MutableList<ArticleLike> = mutableListOf()
    internal var articleState: MutableList<ArticleState> = mutableListOf()

    internal var articleShares: MutableList<ArticleShare> = mutableListOf()

    /**
     * The DAO reads run outside readWriteLock, and only the swap of list references is
     * synchronized. Until that swap, synchronous readers see empty lists.
     */
    private var initJob: Job = coroutineScope.launch {
        repositoryMutex.withLock {
            val likes = articleLikesDao.getLikes().toMutableList()
            val shares = articleSharesDao.getShares().toMutableList()
            val states = articleStateDao.get().toMutableList()
            synchronized(readWriteLock) {
                articleLikes = likes
                articleShares = shares
                articleState = states
            }
        }
    }

    private fun getLikes(ids: Set<String>): List<ArticleLike> {
        synchronized(readWriteLock) {
            return articleLikes.filter { ids.contains(it.id) }
        }
    }

    private fun getStates(ids: Set<String>): List<ArticleState> {
        synchronized(readWriteLock) {
            return articleState.filter { ids.contains(it.id) }
        }
    }

    /**
     * If a like with this id exists, only its likeActivityId is overwritten in place; otherwise
     * the like is appended. For example, an existing (a, x) plus an incoming (a, y) leaves one
     * entry for a, holding y.
     */
    internal fun updateLikeInLocalList(articleLike: ArticleLike) {
        synchronized(readWriteLock) {
            articleLikes.firstOrNull { it.id == articleLike.id }?.let {
                it.likeActivityId = articleLike.likeActivityId
            } ?: articleLikes.add(articleLike)
        }
    }

    /**
     * LIKE selects likeListeners, SHARE selects sharesListener and READ selects stateListeners.
     * Listeners are copied under the map's lock and called outside it, so a flow that unregisters
     * during the callback does not change the list being iterated.
     */
    private fun updateState(
        id: String,
        updateType: UserActivityType
    ) {
        val listenerMap = when (updateType) {
            UserActivityType.LIKE -> likeListeners
            UserActivityType.SHARE -> sharesListener
            else -> stateListeners
        }
        synchronized(listenerMap) { listenerMap[id]?.toList() }?.forEach { listener ->
            listener.onDataUpdate()
        }
    }

    /**
     * This is the only read that waits for the initial load. Taking the mutex afterwards also
     * waits out any write already in progress before the copy is made.
     */
    suspend fun getAllStates(): List<ArticleState> {
        if (!initJob.isCompleted && !initJob.isCancelled) {
            initJob.join()
        }
        return repositoryMutex.withLock {
            synchronized(readWriteLock) {
                articleState.toList()
            }
        }
    }

    fun getArticleState(id: String): ArticleState? {
        synchronized(readWriteLock) {
            return articleState.firstOrNull { id == it.id }
        }
    }

    /**
     * combine emits its first pair only once both flows have emitted, then emits again on each
     * emission of either. Both flows use the caller's coroutine context as their parent.
     */
    suspend fun getLikeStatePair(ids: Set<String>): Flow<Pair<List<ArticleLike>, List<ArticleState>>> {
        return getLikesFlow(ids, coroutineContext).combine(getArticleState(ids, coroutineContext)) { likes, states ->
            Pair(likes, states)
        }
    }

    fun getLikeStates(ids: Set<String>): Pair<List<ArticleLike>, List<ArticleState>> {
        val articleLikes = getLikes(ids)
        val articleStates = getStates(ids)
        return Pair(articleLikes, articleStates)
    }

    fun getLikedArticle(id: String): ArticleLike? {
        synchronized(readWriteLock) {
            return articleLikes.firstOrNull { id == it.id }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getLikesFlow(
        ids: Set<String>,
        parentContext: CoroutineContext? = null
    ): Flow<List<ArticleLike>> {
        // Each flow re-runs getLikes over all of its ids whenever a like listener for any of them
        // fires.
        return UserActivityDataCoroutine.createFlow(likeListeners, ids, parentContext) {
            getLikes(it)
        }
    }

    fun getShares(ids: Set<String>): List<ArticleShare> {
        synchronized(readWriteLock) {
            return articleShares.filter { ids.contains(it.id) }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getSharesFlow(ids: Set<String>): Flow<List<ArticleShare>> {
        return UserActivityDataCoroutine.createFlow(sharesListener, ids) {
            getShares(it)
        }
    }

    /**
     * The change goes only to the DAO. The in-memory lists are left as they are and no listener is
     * notified.
     */
    fun markNoSynced() {
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    articleStateDao.markNoSynced()
                }
            }
        }
    }

    fun onArticleRead(id: String) {
        // The timestamp is taken when the method is called, not when the coroutine runs.
        val newArticleState = ArticleState(id, Instant.now())
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    articleStateDao.insert(newArticleState)
                    synchronized(readWriteLock) {
                        // Removing before adding keeps at most one state per id in the list.
                        articleState.removeAll { it.id == id }
                        articleState.add(newArticleState)
                    }
                }
            }
            // Listeners are notified after the mutex is released, so flow re-queries never wait on
            // a write still holding it.
            updateState(id, UserActivityType.READ)
        }
    }

    fun onDislike(id: String) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                synchronized(readWriteLock) {
                    articleLikes.removeAll { it.id == id }
                }
                db.withTransaction {
                    articleLikesDao.delete(id)
                }
            }
            updateState(id, UserActivityType.LIKE)
        }
    }

    fun onLike(id: String, activityId: String?) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                // An existing like is copied with the new activity id and keeps its other fields.
                // Otherwise a new like is built.
                val articleLike = getLikedArticle(id)?.copy(likeActivityId = activityId)
                    ?: ArticleLike(id, activityId)
                db.withTransaction {
                    articleLikesDao.insert(articleLike)
                    updateLikeInLocalList(articleLike)
                }
            }
            updateState(id, UserActivityType.LIKE)
        }
    }

    fun onShare(id: String) {
        val newArticleShare = ArticleShare(id, Instant.now())
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    articleSharesDao.insert(newArticleShare)
                    synchronized(readWriteLock) {
                        articleShares.removeAll { it.id == id }
                        articleShares.add(newArticleShare)
                    }
                }
            }
            updateState(id, UserActivityType.SHARE)
        }
    }

    fun removeArticleReadFlag(id: String?) {
        // A null or empty id returns at once, without launching a coroutine.
        if (id.isNullOrEmpty()) {
            return
        }
        coroutineScope.launch {
            repositoryMutex.withLock {
                synchronized(readWriteLock) {
                    articleState.removeAll { it.id == id }
                }
                db.withTransaction {
                    articleStateDao.delete(id)
                }
            }
            updateState(id, UserActivityType.READ)
        }
    }

    /**
     * The whole list is deleted in one DAO call, and then each id is notified separately.
     */
    fun removeArticleReadFlags(ids: List<String>) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    articleStateDao.deleteAll(ids)
                    synchronized(readWriteLock) {
                        articleState.removeAll { ids.contains(it.id) }
                    }
                }
            }
            updateState(ids, UserActivityType.READ)
        }
    }

    fun syncReadArticles(ids: List<String>) {
        val states = ids.map {
            // Instant.now() is evaluated once per id, so the timestamps can differ slightly within
            // one call.
            ArticleState(it, Instant.now(), 1)
        }
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    articleStateDao.insertAll(states)
                    synchronized(readWriteLock) {
                        // States already present for these ids are replaced. If ids contains
                        // duplicates, every copy is added.
                        articleState.removeAll { state -> states.any { it.id == state.id } }
                        articleState.addAll(states)
                    }
                }
            }
            updateState(ids, UserActivityType.READ)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getArticleState(
        ids: Set<String>,
        parentContext: CoroutineContext? = null
    ): Flow<List<ArticleState>> {
        return UserActivityDataCoroutine.createFlow(stateListeners, ids, parentContext) {
            getStates(it)
        }
    }

    /**
     * Only LIKE selects likeListeners here. Every other type, SHARE included, notifies
     * stateListeners.
     */
    private fun updateState(
        ids: List<String>,
        updateType: UserActivityType
    ) {
        val listenerMap = when (updateType) {
            UserActivityType.LIKE -> likeListeners
            else -> stateListeners
        }
        ids.forEach { id ->
            synchronized(listenerMap) { listenerMap[id]?.toList() }?.forEach { listener ->
                listener.onDataUpdate()
            }
        }
    }

    companion object {
        private const val MAX_LIKE_SIZE = 1000
        private const val MAX_READ_SIZE = 250
        private const val MAX_SHARES_SIZE = 1000
    }

    /**
     * Builds flows that re-query through a caller-supplied callable whenever a listener registered
     * in a given map is notified.
     */
    class UserActivityDataCoroutine private constructor() {
        companion object {
            /**
             * The mutex sits in a companion object, so it is shared by every flow of every
             * repository instance, and all of their queries run one at a time.
             */
            internal val updateStateMutex = Mutex()

            @ExperimentalCoroutinesApi
            fun <R> createFlow(
                map: MutableMap<String, MutableList<Listener>>,
                listenersList: Set<String>,
                parentContext: CoroutineContext? = null,
                callable: suspend (Set<String>) -> R
            ): Flow<R> =
                channelFlow {
                    // The standalone Job is cancelled in awaitClose. Because the Job in subContext
                    // replaces the producer's Job, this also stops re-query coroutines that are
                    // still pending.
                    val job = Job()
                    val subContext = (parentContext ?: EmptyCoroutineContext) + job
                    // Re-emits the current data whenever one of the observed ids is updated
                    val statesListener = object : Listener {
                        override fun onDataUpdate() {
                            launch(subContext) {
                                // Every update re-reads all observed ids, not just the one that
                                // changed, so the emission is always the full current list.
                                // trySend does not suspend. If the channel buffer is full, this
                                // result is dropped rather than queued.
                                updateStateMutex.withLock {
                                    val result = callable(listenersList)
                                    this@channelFlow.trySend(result)
                                }
                            }
                        }
                    }
                    // The listener is registered before the initial query, so an update that lands
                    // between the two still triggers a re-query.
                    synchronized(map) {
                        listenersList.forEach { id ->
                            map.getOrPut(id) { mutableListOf() }.add(statesListener)
                        }
                    }
                    // Sends the initial result. trySend drops it if the channel buffer is already
                    // full.
                    withContext(subContext) {
                        updateStateMutex.withLock {
                            val result = callable(listenersList)
                            this@channelFlow.trySend(result)
                        }
                    }
                    // When the collector cancels, the listener is removed from each id's list, but
                    // empty lists stay in the map.
                    awaitClose {
                        synchronized(map) {
                            listenersList.forEach { id ->
                                map[id]?.remove(statesListener)
                            }
                        }
                        job.cancel()
                    }
                }
        }
    }

    /**
     * Called by updateState after a write. Implementations must not block, since they run on the
     * writer's coroutine.
     */
    interface Listener {
        fun onDataUpdate()
    }

    /**
     * Selects which listener map a notification goes to. The single-id and list overloads of
     * updateState map SHARE differently.
     */
    enum class UserActivityType {
        LIKE, READ, SHARE
    }
}
