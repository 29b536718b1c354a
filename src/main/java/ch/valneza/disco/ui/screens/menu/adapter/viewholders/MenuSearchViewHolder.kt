/*
 * Wires the menu's search field once per holder in init, so a recycled holder keeps the same
 * listener. onBind only sets the background from the bound search item.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import ch.valneza.disco.databinding.ItemMenuSearchBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSearchItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

/** The menu's search field: the search action hands the entered text, if any, to the callback. */
class MenuSearchViewHolder(
    val context: Context,
    parent: ViewGroup,
    val searchClickListener: (String) -> Unit
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuSearchBinding>(
    ItemMenuSearchBinding.inflate(parent.context.inflater(), parent, false)
) {

    init {
        // Returns isSearch, so the IME search action and an Enter key-down are consumed even when
        // the field is blank. For example, "  news " is trimmed to "news" before the callback,
        // while an entry of only spaces calls nothing.
        binding.imsSearchEditText.setOnEditorActionListener { view, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            val text = view.text?.toString()?.trim().orEmpty()
            if (isSearch && text.isNotEmpty()) searchClickListener(text)
            isSearch
        }
    }

    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        // Throws if the item is null or is any MenuItem other than a MenuSearchItem.
        item as MenuSearchItem
        itemView.setBackgroundColor(item.backgroundColor)
    }
}
