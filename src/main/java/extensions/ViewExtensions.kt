package extensions

import android.view.View
import calculator.DebouncedClickListener

/** Runs [action] on a click, ignoring clicks within 500 ms of the previous one. */
fun View.setOnDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick() = action(this@setOnDebouncedClickListener)
    })
}

/** The same debounced click, under the name the chat screen uses. */
fun View.debounceClick(action: (View) -> Unit) = setOnDebouncedClickListener(action)

/** The same debounced click, under the name the custom-rate screen uses. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = setOnDebouncedClickListener(action)
