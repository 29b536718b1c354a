/*
 * Fills list positions that hold a DiscoStubElement with a plain row from the stub layout.
 * isForViewType claims only those items. onCreateViewHolder inflates ItemStubViewBinding into a
 * StubWebViewHolder. onBindViewHolder leaves the view exactly as inflated, so every stub row looks
 * the same whatever element it stands for.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemStubViewBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class StubDelegate(val activity: Activity) :
    AdapterDelegate<List<DiscoFeedItem>>() {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean =
        items[position] is DiscoStubElement

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A stub has nothing to bind
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StubWebViewHolder(activity, parent)
    }

    /**
     * Inflates with the parent's context and attachToParent false, so the RecyclerView adds the
     * view itself.
     */
    class StubWebViewHolder(
        val context: Context,
        parent: ViewGroup
    ) : BaseViewBindingRecyclerViewHolder<FeedItem, ItemStubViewBinding>(
        ItemStubViewBinding.inflate(parent.context.inflater(),parent, false)
    )
}
