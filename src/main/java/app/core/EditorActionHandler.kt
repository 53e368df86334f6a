/*
 * One OnEditorActionListener whose kind chooses the target view and how it reacts to the keyboard
 * action key. Returning true consumes the action and false leaves it to the default handling.
 */
package app.core

import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class EditorActionHandler(val target: KeyEvent.Callback, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (this.kind) {
            0 -> {
                val b = this.target as ChannelOrderDialog
                // 6 is EditorInfo.IME_ACTION_DONE; only that action confirms the order dialog.
                val z = actionId == 6
                if (z) {
                    b.confirm()
                }
                return z
            }
            1 -> {
                val b = this.target as ChannelSearchDialog
                // 3 is EditorInfo.IME_ACTION_SEARCH.
                if (actionId != 3) {
                    return false
                }
                val currentTab = b.adapter
                val f = currentTab.currentList
                // With an empty list the dialog stays open, but the action is still consumed.
                if (f.isNotEmpty()) {
                    b.onSelect(f.first())
                    b.onClose()
                    b.dismiss()
                }
                return true
            }
            else -> {
                val b = this.target as SearchScreenView
                if (actionId != 3) {
                    return false
                }
                b.pendingScrollToResults = true
                val searchView = b.searchEditText
                // "input_method" is Context.INPUT_METHOD_SERVICE.
                val inputMethodManager = b.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    searchView.windowToken,
                    0
                )
                b.normalizeQuery()
                searchView.clearFocus()
                return true
            }
        }
    }
}
