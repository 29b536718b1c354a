/*
 * Wires a search bar inside a given view group: a text field, a right-hand button that clears the
 * text, and a search button. Call initTopViewItems first, because it binds the three lateinit
 * views that every other method uses. Text changes swap the right button's icon and show or hide
 * the search button. The search button, or a go, search or done keyboard action, hides the
 * keyboard and passes the current text to the callback.
 */
package ch.valneza.disco.ui.screens.main.components.updatedSearch

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.hideSoftInput
import ch.valneza.disco.misc.extensions.showSoftInput
import ch.valneza.disco.misc.ui.SimpleTextWatcher
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class UpdatedSearchComponent {

    private lateinit var searchEditText: EditText
    private lateinit var scRightActionButton: ImageView
    private lateinit var scSearchButtonImageView: ImageView

    /**
     * When true, the next focus gain on the text field is undone by clearing focus and the flag
     * resets itself; any touch on the field also resets it.
     */
    var isIgnoreNextFocus = false

    /**
     * Non-empty text such as "rock" shows the search button and a close icon; null or empty text
     * shows a search icon and hides the search button.
     */
    private fun showSearchCloseByQueryText(queryText: String?) {
        if (!queryText.isNullOrEmpty()) {
            scSearchButtonImageView.beVisible()
            scRightActionButton.setImageResource(R.drawable.ic_close)
        } else {
            scRightActionButton.setImageResource(R.drawable.ic_search)
            scSearchButtonImageView.beGone()
        }
    }

    private fun startSearch(searchCallback: (String) -> Unit) {
        searchEditText.hideSoftInput()
        searchCallback.invoke(searchEditText.text.toString())
    }

    fun initTopViewItems(searchTopView: ViewGroup, searchCallback: (String)  -> Unit) {
        searchEditText = searchTopView.findViewById(R.id.scSearchEditText)!!
        scRightActionButton = searchTopView.findViewById(R.id.scRightActionButton)!!
        scSearchButtonImageView = searchTopView.findViewById(R.id.scSearchButtonImageView)!!

        // Clearing the text fires the text watcher, which restores the search icon; the keyboard
        // is then reopened for new input.
        scRightActionButton.setOnClickListener { searchEditText.setText(null); searchEditText.showSoftInput() }
        scSearchButtonImageView.setOnClickListener { startSearch(searchCallback) }
        // Returning false leaves the touch to the field's own handling, so focus and cursor
        // placement still work.
        searchEditText.setOnTouchListener { _, _ ->
            isIgnoreNextFocus = false
            false
        }

        searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                showSearchCloseByQueryText(sequence.toString())
            }
        })

        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (isIgnoreNextFocus && hasFocus) {
                isIgnoreNextFocus = false
                searchEditText.clearFocus()
            }
        }
        searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                        startSearch(searchCallback)
                        return true
                    }
                }
                // Any other editor action returns false, so the editor handles it in its normal
                // way.
                return false
            }
        })
    }


}
