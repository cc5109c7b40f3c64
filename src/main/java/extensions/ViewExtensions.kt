/*
 * Wraps a lambda in DebouncedClickListener and hands it the view the listener is set on, so
 * callers need no subclass.
 */
package extensions

import android.view.View
import calculator.DebouncedClickListener

/** Runs [action] on a click, ignoring clicks within 500 ms of the previous one. */
fun View.setOnDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick() = action(this@setOnDebouncedClickListener)
    })
}
