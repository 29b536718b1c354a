/*
 * Shows the search input at the top of the results list and hands its setup and query submission
 * to an UpdatedSearchComponent created for each holder. The constructor colors the container and
 * gives the click callback to the component. bindTo then writes the query into the edit field only
 * on the first bind.
 */
package ch.valneza.disco.ui.screens.search.viewholder

import android.view.ViewGroup
import android.widget.EditText
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSearchHeaderBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.main.components.updatedSearch.UpdatedSearchComponent
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.ui.base.misc.extensions.inflater

class SearchHeaderViewHolder(
    parent: ViewGroup,
    searchClickListener: (queryString: String) -> Unit
) : BaseViewBindingRecyclerViewHolder<NetworkState, ItemSearchHeaderBinding>(
    ItemSearchHeaderBinding.inflate(parent.context.inflater(), parent, false)
) {
    private val updatedSearchComponent = UpdatedSearchComponent()
    /**
     * Guards bindTo so that later rebinds of the same holder do not overwrite what the user has
     * typed since.
     */
    private var isFirstInit: Boolean = true
    private val searchEditText: EditText

    init {
        // Both lookups use !!, so the inflated layout must contain scSearchContainer and
        // scSearchEditText, or construction throws.
        binding.root.findViewById<ViewGroup>(R.id.scSearchContainer)!!
            .also { scSearchContainer ->
                scSearchContainer.setBackgroundResource(R.color.search_component_color_feed)
                updatedSearchComponent.initTopViewItems(
                    scSearchContainer,
                    searchClickListener
                )
            }

        searchEditText = binding.root.findViewById<EditText>(R.id.scSearchEditText)!!
    }

    fun bindTo(info: SearchHeaderInfo) {
        if (isFirstInit) {
            searchEditText.setText(info.queryText)
            // Raised right after the programmatic setText, before the first bind ends.
            updatedSearchComponent.isIgnoreNextFocus = true
            isFirstInit = false
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            searchClickListener: (queryString: String) -> Unit
        ): SearchHeaderViewHolder {
            return SearchHeaderViewHolder(parent, searchClickListener)
        }
    }
}
