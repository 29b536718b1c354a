/*
 * Feeds a LiveData scope from the article loading controller. Each successful resource marks the
 * feed list as loaded before and triggers one-time category setup; every resource's data is then
 * run through processLoadedFeeds. That mapping runs on the IO dispatcher, and the flow becomes a
 * non-cancelling LiveData built with a callback into emitData.
 */
package ch.valneza.disco.ui.screens.feeds

import androidx.lifecycle.LiveDataScope

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import kotlin.coroutines.CoroutineContext

private class SourceLoader(
    private val model: FeedsViewModel,
    private val parameters: ArticlesLoadingParameters,
    private val context: CoroutineContext
) : (suspend LiveDataScope<Resource<MutableList<DiscoFeedItem>>>.() -> Unit) {

    override suspend fun invoke(scope: LiveDataScope<Resource<MutableList<DiscoFeedItem>>>) {
        scope.emitSource(
            model.let {
                // A missing connectivity value is treated as false.
                it.articleLoadingController.loadArticles(
                    it.connectivityListenerDelegate.connectivityLiveData.value ?: false,
                    true,
                    parameters.copy(job = it.job)
                )
            }.map { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    model.discoPreferences.isFeedsListLoadedBefore = true

                    // Runs tracking and name update only while the flag is unset, then sets it.
                    if (!model.isCategoryLoaded) {
                        model.trackingCall()
                        model.updateNameAvailable()
                        model.isCategoryLoaded = true
                    }
                }

                resource.map {
                    // A null result becomes an empty list.
                    model.processLoadedFeeds(it) ?: mutableListOf()
                }
            }.flowOn(model.dispatchers.io)
                .asNonCancellingLiveData(context) { r -> model.emitData(this, r, context) }
        )
    }
}
