/*
 * On a debounced click, copies a string resource into the query field of the dialog listener's
 * activity. It focuses the field, shows the soft keyboard, moves the cursor to the end and
 * dismisses the suggestion dialog.
 */
package app.ui.adapter

import android.content.Context
import android.view.inputmethod.InputMethodManager

import app.dialogs.SuggestDialogHolder

import calculator.DebouncedClickListener

class ChatSuggestionSetter(
    val host: CurrencyListAdapter,
    val suggestionRes: Int,
) : DebouncedClickListener() {
    override fun onDebouncedClick() {
        // The holder comes from the adapter's tag, and without one nothing happens. Without a
        // listener, the dialog is still dismissed.
        val dialog = host.tag as SuggestDialogHolder?
        dialog?.run {
            val suggestion = host.context.getString(suggestionRes)
            val suggestDialog = dialog.dialog
            suggestDialog.listener?.run {
                activity.binding!!.query.setText(suggestion)
                activity.binding!!.query.requestFocus()
                val showSoftInput =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                showSoftInput.showSoftInput(activity.binding!!.query, InputMethodManager.SHOW_IMPLICIT)
                // Setting the selection at the text length places the cursor after the inserted
                // suggestion.
                activity.binding!!.query.setSelection(activity.binding!!.query.length())
            }
            suggestDialog.dismiss()
        }
    }
}
